/*
 * A Robolectric test that the history DAO is one shared instance backed by a global.db file. It
 * also checks that trimming and clearing change only the type they are given.
 */
package calculator.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvodor.calculator.Calculation;
import org.pelvodor.calculator.CalculatorScreen;
import org.pelvodor.calculator.GlobalDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculationDaoTest {
    private static List<String> titles(CalculationDao dao, int type) {
        List<String> titles = new ArrayList<>();
        for (Calculation calculation : dao.getCalculations(type)) {
            titles.add(calculation.title);
        }
        return titles;
    }

    @Test
    public void trimAndClearTouchOneTypeOnly() {
        // Drops singletons left over from a previous test's Application, so the database opens for
        // this one.
        CalculatorScreen.reset();
        Context context = RuntimeEnvironment.getApplication();
        CalculationDao dao = GlobalDatabase.companion.getInstance(context).getCalculationDao();
        assertSame(dao, GlobalDatabase.companion.getInstance(context).getCalculationDao());
        assertTrue(context.getDatabasePath("global.db").exists());
        for (String title : new String[]{"1", "2", "3"}) {
            // Ids grow with each insert, so titles 1, 2 and 3 read back newest first as 3, 2, 1.
            dao.insert(new Calculation(0, title, title, 2));
        }
        dao.insert(new Calculation(0, "basic", "0", 1));

        // Keeps the two newest scientific rows, deleting title 1, and leaves the basic row alone.
        dao.setHistoryLength(2, 2);
        assertEquals(List.of("3", "2"), titles(dao, 2));
        assertEquals(List.of("basic"), titles(dao, 1));

        // Clearing type 1 empties the basic history, while the trimmed scientific rows remain.
        dao.clearHistory(1);
        assertEquals(List.of(), titles(dao, 1));
        assertEquals(List.of("3", "2"), titles(dao, 2));
    }
}
