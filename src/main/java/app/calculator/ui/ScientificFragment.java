package app.calculator.ui;

import a.b.k.x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.calculator.core.CalculatorViewModel;
import app.base.CalculatorFragment;
import app.base.HistoryBaseFragment;
import app.base.SplitBaseFragment;

import c.m.c.h;
import c.m.c.i;
import c.m.c.l;
import c.m.c.n;

import java.util.HashMap;

import org.pelvodor.calculator.night.R;

/**
 * Split fragment whose display and history children come from the two factories below, held in
 * c.c_2 values built by x.a.
 */
public final class ScientificFragment extends SplitBaseFragment {

    @Override
    public CalculatorFragment getDisplayFragment2() {
        // The cast holds only while displayFragment is built from DisplayFragmentFactory; another
        // factory type would throw ClassCastException here.
        c.c_2 _calculatorFragment = this.displayFragment;
        c.o.f_2[] _calculatorFragmentArr = propertyReferences;
        // Index 0 is displayProperty and index 1 is historyProperty, in the order the static block
        // builds the array.
        c.o.f_2 _calculatorFragmentProp = _calculatorFragmentArr[0];
        BasicDisplayFragment _calculatorFragment2 = (BasicDisplayFragment)((c.f_2)_calculatorFragment).a();
        return _calculatorFragment2;
    }

    @Override
    public HistoryBaseFragment getHistoryFragment2() {
        c.c_2 _calculatorFragment = this.historyFragment;
        c.o.f_2[] _calculatorFragmentArr = propertyReferences;
        c.o.f_2 _calculatorFragmentProp = _calculatorFragmentArr[1];
        // The cast depends on historyFragment being built from HistoryFragmentFactory.
        HistoryFragment _calculatorFragment2 = (HistoryFragment)((c.f_2)_calculatorFragment).a();
        return _calculatorFragment2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.a("inflater");
            throw null;
        }

        // The CalculatorViewModel is looked up on requireActivity(), but the ScientificViewModel is scoped to
        // this fragment itself.
        CalculatorViewModel calculatorModel = ViewModelProviders.of(requireActivity()).get(CalculatorViewModel.class);
        i.a(calculatorModel, "ViewModelProviders.of(re…balViewModel::class.java]");
        calculatorViewModel = calculatorModel;
        ScientificViewModel scientificModel = ViewModelProviders.of(this).get(ScientificViewModel.class);
        i.a(scientificModel, "ViewModelProviders.of(th…ficViewModel::class.java]");
        baseViewModel = scientificModel;

        return inflater.inflate(R.layout.fragment_scientific, container, false);
    }

    /**
     * Exposed both as a static getter and through Companion.getPageCount.
     */
    public static final int pageCount = 2;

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

    public static final int getPageCount() {
        return pageCount;
    }

    public final c.c_2 displayFragment = x.a(ScientificFragment.DisplayFragmentFactory.INSTANCE);
    public final c.c_2 historyFragment = x.a(ScientificFragment.HistoryFragmentFactory.INSTANCE);

    public HashMap viewCache;

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            // The root view here is getView(), as in HistoryFragment. A null root returns
            // null and caches nothing.
            View v = this.getView();
            if (v == null) {
                return null;
            }

            view = v.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Every call to a() returns a new BasicDisplayFragment. d, e and f describe a no-argument
     * constructor of that class.
     */
    public static final class DisplayFragmentFactory extends h
            implements c.m.b.a_2 {
        public static final ScientificFragment.DisplayFragmentFactory INSTANCE = new ScientificFragment.DisplayFragmentFactory();

        public DisplayFragmentFactory() {
            super(0);
        }

        @Override
        public Object a() {
            return new BasicDisplayFragment();
        }

        @Override
        public final String d() {
            return "<init>";
        }

        @Override
        public final c.o.d_2 e() {
            return n.a(BasicDisplayFragment.class);
        }

        @Override
        public final String f() {
            return "<init>()V";
        }
    }

    /**
     * Every call to a() returns a new HistoryFragment.
     */
    public static final class HistoryFragmentFactory extends h
            implements c.m.b.a_2 {
        public static final ScientificFragment.HistoryFragmentFactory INSTANCE = new ScientificFragment.HistoryFragmentFactory();

        public HistoryFragmentFactory() {
            super(0);
        }

        @Override
        public Object a() {
            return new HistoryFragment();
        }

        @Override
        public final String d() {
            return "<init>";
        }

        @Override
        public final c.o.d_2 e() {
            return n.a(HistoryFragment.class);
        }

        @Override
        public final String f() {
            return "<init>()V";
        }
    }

    /**
     * The marker argument is ignored. The single instance is built with null.
     */
    public static final class Companion {

        public Companion(c.m.c.f_2 marker) {
        }

        public final int getPageCount() {
            return ScientificFragment.getPageCount();
        }
    }

    static {
        // Each entry records a property name and getter signature. Reordering the array changes
        // which entry each getter reads.
        l displayProperty = new l(n.a(ScientificFragment.class), "displayFragment", "getDisplayFragment()Lorg/example/calculator/scientific/DisplayFragment;");
        n.a.a(displayProperty);
        l historyProperty = new l(n.a(ScientificFragment.class), "historyFragment", "getHistoryFragment()Lorg/example/calculator/scientific/HistoryFragment;");
        n.a.a(historyProperty);
        propertyReferences = (c.o.f_2[])(new c.o.f_2[]{(c.o.f_2)displayProperty, (c.o.f_2)historyProperty});
    }
    public static final c.o.f_2[] propertyReferences;
    public static final ScientificFragment.Companion Companion = new ScientificFragment.Companion((c.m.c.f_2)null);
}
