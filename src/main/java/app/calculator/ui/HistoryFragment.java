package app.calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.calculator.core.CalculatorViewModel;
import app.base.HistoryBaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.pelvodor.calculator.night.R;

/**
 * Fragment showing the calculation history.
 */
public final class HistoryFragment extends HistoryBaseFragment {

    public final int pageIndex = 2;
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Unlike the display fragment, the CalculatorViewModel here is looked up on this fragment
        // itself, so it is scoped to this fragment.
        CalculatorViewModel calculatorModel = ViewModelProviders.of(this).get(CalculatorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(calculatorModel, "ViewModelProviders.of(th…balViewModel::class.java]");
        setCalculatorViewModel(calculatorModel);
        ScientificViewModel scientificModel = ViewModelProviders.of(this.requireParentFragment()).get(ScientificViewModel.class);
        Intrinsics.checkNotNullExpressionValue(scientificModel, "ViewModelProviders.of(re…ficViewModel::class.java]");
        setBaseViewModel(scientificModel);

        return inflater.inflate(R.layout.fragment_basic_history, container, false);
    }

    /**
     * Cached views are dropped after the superclass step.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public HashMap viewCache;

    /**
     * The map is created on first call. On a miss the view is looked up under getView(). If getView() is null,
     * null is returned and nothing is stored. A stored null counts as a miss, so the lookup runs
     * again next time.
     */
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View v = this.getView();
            if (v == null) {
                return null;
            }

            view = v.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
