package br.com.weltalix.gondolaperfeita

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import server.GondolaServer
import java.io.File

/**
 * Runs the server stand-in in-process on the port of the app's base URL for one test; edit lets a
 * test change the seed before the server starts.
 */
class ServerRule(private val edit: (JsonObject) -> Unit = {}) : ExternalResource() {
    lateinit var server: GondolaServer

    // Public so a test can restart the server; the seed file is read again each time, so edits do
    // not carry over.
    public override fun before() {
        val seed = JsonParser.parseString(File(GondolaServer.SEED).readText()).asJsonObject
        // Runs before the server starts, so it sees the edited seed.
        edit(seed)
        server = GondolaServer(GondolaServer.PORT, seed)
        server.start()
    }

    override fun after() {
        server.stop()
    }
}
