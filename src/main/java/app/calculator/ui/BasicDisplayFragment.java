/*
 * Inflates the fragment_basic_display layout after placing two view models in inherited fields: a
 * CalculatorViewModel taken from the activity and a ScientificViewModel taken from the parent
 * fragment. When that parent is a ScientificFragment, which scopes ScientificViewModel to itself,
 * this fragment and its parent share one instance. getPageIndex reports 2, and the view map is
 * emptied whenever the view is destroyed.
 */
package app.calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.calculator.core.CalculatorViewModel;
import app.base.CalculatorFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.pelvodor.calculator.night.R;

/**
 * Fragment showing the calculator display.
 */
public final class BasicDisplayFragment extends CalculatorFragment {

    public HashMap viewCache;

    public final int pageIndex = 2;
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * requireActivity and requireParentFragment throw IllegalStateException if this fragment is
     * not attached or has no parent fragment, so this must run only once it is placed inside a
     * parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The CalculatorViewModel is looked up on requireActivity() and the ScientificViewModel on requireParentFragment(), not on
        // this fragment, so both come from those owners.
        CalculatorViewModel calculatorModel = ViewModelProviders.of(requireActivity()).get(CalculatorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(calculatorModel, "ViewModelProviders.of(re…balViewModel::class.java]");
        calculatorViewModel = calculatorModel;
        ScientificViewModel scientificModel = ViewModelProviders.of(this.requireParentFragment()).get(ScientificViewModel.class);
        Intrinsics.checkNotNullExpressionValue(scientificModel, "ViewModelProviders.of(re…ficViewModel::class.java]");
        baseViewModel = scientificModel;

        // Passing false for attachToRoot means the container only supplies layout parameters, and
        // the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_basic_display, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Does nothing while viewCache is still null.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
