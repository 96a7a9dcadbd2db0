/*
 * Provides one lazily created UserData per process, holding a random identity that persists in
 * shared preferences and a fixed language code.
 */
package app.network

import android.content.Context
import com.quanoria.vaishnavi.R
import java.util.UUID

class UserData private constructor(context: Context){

    /**
     * Computed during construction, so the preferences read and any first-time write happen when
     * the instance is created.
     */
    val identity = extractIdentity(context)
    val lang = extractLang()

    fun extractIdentity(context: Context):String{
        val pref = context.getSharedPreferences(context.resources.getString(R.string.pfilename), Context.MODE_PRIVATE)
        val storedUid = pref.getString("uid","_")
        // The "_" default or null means no id was stored yet, so a new UUID is generated.
        if ((storedUid == "_") || storedUid == null) {
            val uid = UUID.randomUUID().toString()
            // The same UUID is stored under both uid and email; apply writes in the background.
            pref.edit().putString("uid", uid).putString("email", uid).apply()
            return uid
        }
        return storedUid
    }

    fun extractLang() = "hi"

    companion object UserDataFactory {

        private var instance: UserData? = null

        fun getInstanceOrNull(): UserData? {
            return instance
        }

        /**
         * Only the first call uses context; later calls return the existing instance.
         */
        fun getInstance(context: Context): UserData {

            if (getInstanceOrNull() == null) {
                setInstance(UserData(context))
            }

            return getInstanceOrNull() as UserData
        }

        /**
         * Passing null makes the next getInstance build a fresh instance.
         */
        fun setInstance(c: UserData?) {
            instance = c
        }
    }

}
