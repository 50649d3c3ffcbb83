/*
 * Runs the login screen: the form is bound to LoginViewModel, and a stored login fills it and
 * ticks remember-password. A login request is answered through the view model's status. On a
 * successful LOGIN status the client list is awaited once. With more than one client
 * SelectStoreDialog is shown and the menu opens when it is dismissed; otherwise the menu opens at
 * once. Either way this screen finishes.
 */
package br.com.weltalix.gondolaperfeita.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.ActivityLoginBinding
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.enums.StatusCode
import br.com.weltalix.gondolaperfeita.interfaces.DialogListner
import br.com.weltalix.gondolaperfeita.interfaces.LoginHandler
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.view.dialog.SelectStoreDialog
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.LoginViewModelFactory

/**
 * The app's start: the login form, filled from a remembered login. After a login the user picks
 * one of his stores when he has several, then the main screen opens.
 */
class LoginActivity : BaseActivity(), LoginHandler {

    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        binding.hanlder = this
        // Without a lifecycle owner the layout's LiveData bindings would not refresh.
        binding.lifecycleOwner = this

        viewModel.login.observe(this) { login ->
            if (login != null) {
                viewModel.updateLoginData(login)
                viewModel.rememberPassword.value = true
            }
        }

        viewModel.status.observe(this) { status ->
            stopProgressAnimation()
            when (status.status) {
                // Success for any other request code is ignored here.
                StatusCode.SUCCESS -> if (status.requestCode == RequestCode.LOGIN) chooseStore()
                StatusCode.ERROR -> alert(getString(R.string.atencao), status.message ?: "",
                    null, null, null, null, null, null, "Ok")
            }
        }
    }

    override fun login() {
        // The animation starts only when validate returns true; the status observer later stops
        // it.
        if (viewModel.validate()) startProgressAnimation()
    }

    /**
     * The stores are read once the login has stored them; with more than one the user picks his.
     */
    private fun chooseStore() {
        viewModel.clientList.observe(this, object : Observer<List<Client>> {
            override fun onChanged(clients: List<Client>?) {
                // Removing the observer first makes the choice run once, even if the list is
                // posted again.
                viewModel.clientList.removeObserver(this)
                if (viewModel.getClientListSize() > 1) {
                    startDialog(SelectStoreDialog(object : DialogListner() {
                        override fun onDismiss(args: Bundle?) {
                            openMenu()
                        }
                    }))
                } else openMenu()
            }
        })
    }

    private fun openMenu() {
        startActivity(Intent(this, MenuActivity::class.java))
        // Finishing keeps Back from returning to the login form.
        finish()
    }
}
