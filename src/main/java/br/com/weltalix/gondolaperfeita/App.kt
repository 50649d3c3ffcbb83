/*
 * Sets up shared state when the process starts: it builds the Room database named "vendas" and
 * keeps it and the application in companion fields, so any code can reach them and look up string
 * resources without its own Context.
 */
package br.com.weltalix.gondolaperfeita

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.room.Room
import br.com.weltalix.gondolaperfeita.database.AppDatabase
import com.facebook.stetho.Stetho

class App : Application() {

    companion object {
        /**
         * Both fields are lateinit, so reading them before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Application
        lateinit var db: AppDatabase
        fun getString(value: Int): String {
            return context.getString(value)
        }
        fun getString(value: Int, vararg args: String?): String {
            return context.getString(value, *args)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "vendas").build()
        context = this
        Stetho.initializeWithDefaults(this)
    }
}
