/*
 * Connects the login screen's views to a LoginViewModel and a LoginHandler in both directions. A
 * change to any of the view model's five LiveData fields, or to either variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits, clears
 * them, and pushes only the affected values into the views. Going the other way, edits in the
 * username and password fields and taps on the checkbox flow through three inverse listeners back
 * into the same LiveData fields, and a login button tap reaches the handler through mCallback50.
 * The methods here touch mDirtyFlags only inside synchronized(this).
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implements the click Listener so that the OnClickListener built in the constructor with id 1
 * routes taps to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null: there are no included-layout bindings to resolve for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by a binding expression. They take
        // slots 8 to 12 of the bindings array, after the bound views in slots 0 to 7, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.titleContainer, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes, once executeBindings has attached it as a
        // text watcher. It copies the text into viewModel.password. If the view model or its
        // password LiveData is null, the typed text is simply dropped. Setting the LiveData fires
        // local field 4, flag 0x10, so the next pass writes the value back into the field.
        @Override
        public void onChange() {
            // inverse of viewModel.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the checkbox state into viewModel.rememberPassword whenever the user toggles it.
     * executeBindings attaches it through CompoundButtonBindingAdapter.setListeners with no extra
     * OnCheckedChangeListener.
     */
    private androidx.databinding.InverseBindingListener rememberPasswordCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.rememberPassword.getValue()
            boolean callbackArg_0 = rememberPasswordCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rememberPassword
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberPassword = null;
            // viewModel.rememberPassword != null
            boolean viewModelRememberPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRememberPassword = viewModel.getRememberPassword();
                viewModelRememberPasswordJavaLangObjectNull = (viewModelRememberPassword) != (null);
                if (viewModelRememberPasswordJavaLangObjectNull) {

                    // The primitive from isChecked is boxed here, so this path never stores null.
                    // A null value can only come from elsewhere; safeUnbox in executeBindings
                    // reads it as false.
                    viewModelRememberPassword.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The username field is two-way bound to viewModel.email. Typed text goes into getEmail(), and
     * executeBindings writes email back into username (flag 0x4).
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.email.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array. Bound views land
        // at their tagged indices and the sViewsWithIds views at 8 to 12. The private constructor
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the LiveData registration ids 0
        // to 4 used in executeBindings. The casts pick each view out of the array by its fixed
        // slot.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears the tags on the bound views so they no longer carry the markers that mapBindings
        // used to locate them.
        this.appVersion.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.rememberPasswordCheckbox.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        this.textInputLayoutUsername.setTag(null);
        this.username.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback50 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Must come last, after mboundView0 and mCallback50 are assigned. The first bind pass
        // installs mCallback50 on the button, and it would install null if this ran before the
        // callback existed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones initial value and any
                // pending bits. 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80, so this forces every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the two variables this layout declares. Any other id leaves both
        // untouched and returns false, so the caller can tell the variable does not belong here.
        if (BR.hanlder == variableId) {
            setHanlder((br.com.weltalix.gondolaperfeita.interfaces.LoginHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHanlder(@Nullable br.com.weltalix.gondolaperfeita.interfaces.LoginHandler Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            // No mask in executeBindings tests 0x20 by itself, so a new handler does not reapply
            // anything. _internalCallbackOnClick reads mHanlder at tap time, so the new handler
            // takes effect on the next tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hanlder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask (0xc1 to 0xd0). A new view model therefore makes
            // the next pass re-read all five LiveData fields, move their observers to the new
            // objects, and refresh every bound view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0
        // rememberPassword, 1 userError, 2 email, 3 passwordError, 4 password. Unknown ids return
        // false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRememberPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the matching bit and returns true, which tells the base class a
     * rebind is needed. Any other fieldId is ignored. The four methods below follow the same rule
     * with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelRememberPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRememberPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own pass instead of being wiped by a
        // later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelUserErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGetValue = false;
        br.com.weltalix.gondolaperfeita.interfaces.LoginHandler hanlder = mHanlder;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberPassword = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelRememberPasswordGetValue = null;

        // 0xdf is every flag except the handler's 0x20. Example: only email changed, so dirtyFlags
        // is 0x4. Then 0x4 & 0xdf and 0x4 & 0xc4 are non-zero while 0xc1, 0xc2, 0xc8 and 0xd0 give
        // zero, so only email is read and only username is updated.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        // With no view model the LiveData stays null. The registration call below
                        // then drops the observer on the previous object, and the checkbox ends up
                        // unchecked.
                        if (viewModel != null) {
                            // read viewModel.rememberPassword
                            viewModelRememberPassword = viewModel.getRememberPassword();
                        }
                        // Called even with null, so an observer left on an old view model's
                        // LiveData is removed when the view model changes or is cleared.
                        updateLiveDataRegistration(0, viewModelRememberPassword);

                        // A null LiveData or a null value leaves the Boolean null. safeUnbox turns
                        // that into false instead of throwing on unboxing.
                        if (viewModelRememberPassword != null) {
                            // read viewModel.rememberPassword.getValue()
                            viewModelRememberPasswordGetValue = viewModelRememberPassword.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rememberPassword.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberPasswordGetValue);
                }
                // userError feeds the error shown on textInputLayoutUsername; passwordError feeds
                // textInputLayoutPassword in the same way.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userError
                            viewModelUserError = viewModel.getUserError();
                        }
                        updateLiveDataRegistration(1, viewModelUserError);

                        if (viewModelUserError != null) {
                            // read viewModel.userError.getValue()
                            viewModelUserErrorGetValue = viewModelUserError.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(2, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordError
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        updateLiveDataRegistration(3, viewModelPasswordError);

                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.getValue()
                            viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(4, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        // Runs only when 0x80 is set, and only invalidateAll sets it. The version label, the
        // button click listener and the three inverse listeners are installed on the first pass
        // and again after any later invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Formats the version label resource with the fixed argument "1.0"; no view model
            // value is involved.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, this.appVersion.getResources().getString(R.string.app_version_label, "1.0"));
            this.loginButton.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberPasswordCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberPasswordCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null password value is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the unboxed value from above: false whenever the view model, the LiveData
            // or its value is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberPasswordCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both error layouts go through the shared BindingAdapters.bindError, which receives
            // the raw String and may receive null.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindError(this.textInputLayoutPassword, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindError(this.textInputLayoutUsername, viewModelUserErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes viewModel.email into the username field, the reverse of
            // usernameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hanlder
        br.com.weltalix.gondolaperfeita.interfaces.LoginHandler hanlder = mHanlder;
        // hanlder != null
        boolean hanlderJavaLangObjectNull = false;



        // sourceId is not checked, since this binding creates only the one callback, id 1, for the
        // login button. With no handler set, a tap does nothing.
        hanlderJavaLangObjectNull = (hanlder) != (null);
        if (hanlderJavaLangObjectNull) {



            hanlder.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rememberPassword
        flag 1 (0x2L): viewModel.userError
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.passwordError
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): hanlder
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
