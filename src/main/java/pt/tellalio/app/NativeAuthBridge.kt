package pt.tellalio.app

import android.content.Context
import android.content.SharedPreferences
import android.webkit.JavascriptInterface

/**
 * Bridge nativo persistente para o remember_token.
 *
 * Guarda o token fora do WebView, em SharedPreferences.
 *
 * Chave SharedPreferences: `gotos_auth` → `remember_token`.
 */
class NativeAuthBridge(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_AUTH, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_AUTH = "gotos_auth"
        private const val KEY_REMEMBER = "remember_token"
    }

    /** Chamado pela web para guardar o token; um token vazio remove o guardado. */
    @JavascriptInterface
    fun saveRememberToken(token: String) {
        // Trimming first means a whitespace-only token counts as empty and clears the stored one,
        // so a stored value never has surrounding blanks.
        val clean = token.trim()
        // apply() updates memory at once and writes to disk later, so a following read already
        // sees the change.
        prefs.edit().apply {
            if (clean.isEmpty()) {
                remove(KEY_REMEMBER)
            } else {
                putString(KEY_REMEMBER, clean)
            }
        }.apply()
    }

    /**
     * Chamado pela web para recuperar o token persistido. Devolve
     * string vazia se não houver token guardado.
     */
    @JavascriptInterface
    fun getRememberToken(): String {
        // An empty string always means no token, because saveRememberToken never stores an empty
        // value.
        return prefs.getString(KEY_REMEMBER, "") ?: ""
    }

    /** Limpa o token. */
    @JavascriptInterface
    fun clearRememberToken() {
        prefs.edit().remove(KEY_REMEMBER).apply()
    }
}
