// Replaces Google's oss-licenses activity (com.google.android.gms:play-services-oss-licenses, whose list is made
// by a Gradle plugin this build lacks): a plain screen listing the open-source libraries named in the app's
// raw resource `third_party_license_metadata` ("offset:length name" a line), empty when there is none.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, libraries())
        setContentView(list)
    }

    private fun libraries(): List<String> {
        val id = resources.getIdentifier("third_party_license_metadata", "raw", packageName)
        if (id == 0) return emptyList()
        return resources.openRawResource(id).bufferedReader().useLines { lines ->
            lines.mapNotNull { it.substringAfter(' ', "").trim().ifEmpty { null } }.toList()
        }
    }
}
