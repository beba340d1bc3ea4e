/*
 * Scientific calculator keyboard built on the basic keyboard fragment. onCreateView gets a
 * ScientificViewModel scoped to the parent fragment and creates an empty TableLayout as the
 * keyboard. onViewCreated then fills that table with the first key page. Pressing the switch-page
 * key swaps between the two KeyLayout pages, and showingFirstPage tracks which page is on screen.
 * styleButton gives each key its colours and row layout parameters.
 */
package org.pelvodor.calculator.scientific;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.base.KeyLayout;
import app.calculator.ui.ScientificViewModel;

import org.pelvodor.calculator.night.R;

import java.util.HashMap;

public final class KeyboardFragment extends org.pelvodor.calculator.basic.KeyboardFragment {
    public HashMap viewCache;
    /**
     * Starts true to match the first page applied in onViewCreated, and is flipped after each page
     * switch.
     */
    public boolean showingFirstPage = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view model is scoped to the parent fragment, any fragment that requests it
        // from the same parent gets the same instance.
        ScientificViewModel viewModel = ViewModelProviders.of(this.requireParentFragment()).get(ScientificViewModel.class);
        this.setViewModel(viewModel);
        // The table starts empty and is filled by applyKeyLayout in onViewCreated, so the keyboard
        // must be set here before that call runs.
        this.setKeyboard(new TableLayout(this.requireContext()));
        return this.getKeyboard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.applyKeyLayout(this.getKeyboard(), KeyLayout.FIRST_PAGE);
    }

    @Override
    public void styleButton(Button btn, int buttonText, int height, int width, int borderWidth, float textSize) {
        btn.setText(this.getString(buttonText));
        btn.setTextSize(textSize);
        btn.setTextColor(ContextCompat.getColor(this.requireContext(), android.R.color.white));
        int backgroundColor;
        // The buttonText string resource id decides the background: clear, equals and switch-page
        // keys each get their own colour, and every other key uses the common button colour.
        if (buttonText == R.string.math_clear) {
            backgroundColor = R.color.calculatorButtonDeleteAllColor;
        } else if (buttonText == R.string.math_equals) {
            backgroundColor = R.color.calculatorButtonEqualsColor;
        } else if (buttonText == R.string.math_switch_page) {
            backgroundColor = R.color.calculatorButtonSwitchPageColor;
        } else {
            backgroundColor = R.color.calculatorButtonColor;
        }

        btn.setBackgroundColor(ContextCompat.getColor(this.requireContext(), backgroundColor));
        btn.setAllCaps(false);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, height);
        // Each button gets a margin of borderWidth on every side, so neighbouring buttons are
        // separated by twice borderWidth.
        layoutParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth);
        // A weight of 1 shares a row's spare space evenly among its buttons.
        layoutParams.weight = 1.0F;
        btn.setLayoutParams(layoutParams);
    }

    @Override
    public void onKeyClick(int viewId, String tag) {
        // The base class handles the click first, and the switch-page key is then also handled
        // here.
        super.onKeyClick(viewId, tag);
        if(viewId == R.string.math_switch_page) {
            View keyboard = this.getKeyboard();
            // Example: with showingFirstPage true, the second page is applied and the flag then
            // becomes false, so the next press brings back the first page.
            KeyLayout layout = this.showingFirstPage?KeyLayout.SECOND_PAGE:KeyLayout.FIRST_PAGE;
            this.applyKeyLayout(keyboard, layout);
            this.showingFirstPage = !this.showingFirstPage;
        }

    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        // A null cache is skipped, so calling this before any cache exists does nothing.
        if(viewCache != null) {
            viewCache.clear();
        }

    }
}
