/*
 * Hosts a split screen whose display and history children come from two Function0 factories held
 * in per-instance Lazy values. The first call to getDisplayFragment or getHistoryFragment builds
 * the child, and later calls on the same ScientificFragment return that same child. onCreateView
 * takes the CalculatorViewModel from the activity and scopes a ScientificViewModel to this
 * fragment, so child fragments asking their parent get that instance. findCachedViewById fills a
 * map from view id to View, and onDestroyView empties it. Page count 2 is exposed through a static
 * getter and through Companion.
 */
package app.calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.calculator.core.CalculatorViewModel;
import app.base.CalculatorFragment;
import app.base.HistoryBaseFragment;
import app.base.SplitBaseFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import org.pelvodor.calculator.night.R;

/**
 * Split fragment whose display and history children come from the two factories below, held in
 * Lazy values.
 */
public final class ScientificFragment extends SplitBaseFragment {

    /**
     * Kotlin's lazy(initializer) defaults to synchronized mode, so two threads calling this at the
     * same time still get one BasicDisplayFragment.
     */
    @Override
    public CalculatorFragment getDisplayFragment() {
        // The Lazy yields Object. The cast holds because DisplayFragmentFactory.invoke only ever
        // returns BasicDisplayFragment.
        return (BasicDisplayFragment) displayFragment.getValue();
    }

    @Override
    public HistoryBaseFragment getHistoryFragment() {
        return (HistoryFragment) historyFragment.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The CalculatorViewModel is looked up on requireActivity(), but the ScientificViewModel is scoped to
        // this fragment itself.
        CalculatorViewModel calculatorModel = ViewModelProviders.of(requireActivity()).get(CalculatorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(calculatorModel, "ViewModelProviders.of(re…balViewModel::class.java]");
        calculatorViewModel = calculatorModel;
        ScientificViewModel scientificModel = ViewModelProviders.of(this).get(ScientificViewModel.class);
        Intrinsics.checkNotNullExpressionValue(scientificModel, "ViewModelProviders.of(th…ficViewModel::class.java]");
        baseViewModel = scientificModel;

        // Inflates fragment_scientific without attaching it to the container, as the fragment
        // manager adds it.
        return inflater.inflate(R.layout.fragment_scientific, container, false);
    }

    /**
     * This is a compile-time constant, so getPageCount and Companion.getPageCount both return 2.
     */
    public static final int pageCount = 2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached for the old hierarchy would be stale once the view is recreated. Clearing
        // the map here makes the next findCachedViewById look each id up again under the new
        // getView().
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

    /**
     * Both factories are shared singletons, but each Lazy is an instance field, so a new
     * ScientificFragment builds fresh children.
     */
    public final Lazy displayFragment = LazyKt.lazy(ScientificFragment.DisplayFragmentFactory.INSTANCE);
    public final Lazy historyFragment = LazyKt.lazy(ScientificFragment.HistoryFragmentFactory.INSTANCE);

    /**
     * Keys are boxed int view ids. The map stays null until the first findCachedViewById call.
     */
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
            // Example: an id missing from the layout makes findViewById return null, which is
            // stored. Because get then returns null, the next call for that id searches again.
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Every call to invoke() returns a new BasicDisplayFragment. getName, getOwner and getSignature
     * describe a no-argument constructor of that class.
     */
    public static final class DisplayFragmentFactory extends FunctionReference
            implements Function0 {
        /**
         * This one object is the initializer passed to LazyKt.lazy for displayFragment.
         */
        public static final ScientificFragment.DisplayFragmentFactory INSTANCE = new ScientificFragment.DisplayFragmentFactory();

        public DisplayFragmentFactory() {
            // The argument 0 is the arity, matching Function0's invoke that takes no arguments.
            super(0);
        }

        @Override
        public Object invoke() {
            return new BasicDisplayFragment();
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(BasicDisplayFragment.class);
        }

        @Override
        public final String getSignature() {
            return "<init>()V";
        }
    }

    /**
     * Every call to invoke() returns a new HistoryFragment.
     */
    public static final class HistoryFragmentFactory extends FunctionReference
            implements Function0 {
        /**
         * This one object is the initializer passed to LazyKt.lazy for historyFragment.
         */
        public static final ScientificFragment.HistoryFragmentFactory INSTANCE = new ScientificFragment.HistoryFragmentFactory();

        public HistoryFragmentFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HistoryFragment();
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        /**
         * Together with getName and getSignature, this describes HistoryFragment's no-argument
         * constructor for reflection.
         */
        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HistoryFragment.class);
        }

        @Override
        public final String getSignature() {
            return "<init>()V";
        }
    }

    public static final class Companion {

        /**
         * The marker is not used. The one Companion is built with null at the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final int getPageCount() {
            return ScientificFragment.getPageCount();
        }
    }

    static {
        // Runs once on class load and builds reflective descriptions of the displayFragment and
        // historyFragment properties, collected in propertyReferences.
        PropertyReference1Impl displayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScientificFragment.class), "displayFragment", "getDisplayFragment()Lorg/example/calculator/scientific/DisplayFragment;");
        Reflection.property1(displayProperty);
        PropertyReference1Impl historyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScientificFragment.class), "historyFragment", "getHistoryFragment()Lorg/example/calculator/scientific/HistoryFragment;");
        Reflection.property1(historyProperty);
        propertyReferences = new KProperty[]{displayProperty, historyProperty};
    }
    public static final KProperty[] propertyReferences;
    public static final ScientificFragment.Companion Companion = new ScientificFragment.Companion(null);
}
