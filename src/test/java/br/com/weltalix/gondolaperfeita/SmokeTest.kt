package br.com.weltalix.gondolaperfeita

import br.com.weltalix.gondolaperfeita.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.google.android.material.textfield.TextInputLayout
import android.widget.Button

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun loginScreenStarts() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<Button>(R.id.loginButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.user_error),
            activity.findViewById<TextInputLayout>(R.id.textInputLayoutUsername).error)
    }
}
