/*
 * The launcher activity. It puts the scientific calculator fragment into the content area, and the
 * options menu swaps in a preferences fragment.
 */
package org.pelvodor.calculator

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.base.BasicPreferencesFragment
import app.calculator.ui.ScientificFragment
import app.calculator.ui.ScientificPreferencesFragment
import org.pelvodor.calculator.night.R

/**
 * Shows the scientific calculator; the menu opens the settings screens.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after a recreate the fragment manager restores the existing
        // fragment rather than a new one replacing it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ScientificFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val settings = when (item.itemId) {
            R.id.scientific_settings -> ScientificPreferencesFragment()
            R.id.basic_settings -> BasicPreferencesFragment()
            else -> return super.onOptionsItemSelected(item)
        }
        // Added to the back stack, so Back returns to the calculator. Unknown items go to the
        // superclass, which decides the return value.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, settings).addToBackStack(null).commit()
        return true
    }
}
