/*
 * Hosts a calculator's display and history in an ExtendedViewPager whose adapter always has two
 * pages. The position equal to ExtendedViewPager.defaultPage gets the display, and the other
 * position gets the history.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.calculator.core.CalculatorViewModel
import org.pelvodor.calculator.customviews.ExtendedViewPager
import org.pelvodor.calculator.night.R

/**
 * Base of a calculator screen: its display and its history are the two pages of its pager.
 */
abstract class SplitBaseFragment : Fragment() {
    lateinit var calculatorViewModel: CalculatorViewModel

    lateinit var baseViewModel: BaseViewModel

    abstract fun getDisplayFragment(): CalculatorFragment

    abstract fun getHistoryFragment(): HistoryBaseFragment

    abstract fun findCachedViewById(i: Int): View?

    abstract fun clearViewCache()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findCachedViewById(R.id.pager) as ExtendedViewPager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = 2

            // FragmentPagerAdapter calls getItem only when the child fragment manager holds no
            // fragment for that position, so after a recreate the restored fragments are reused.
            override fun getItem(position: Int): Fragment =
                    if (position == ExtendedViewPager.defaultPage) getDisplayFragment() else getHistoryFragment()
        }
    }
}
