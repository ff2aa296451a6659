package whty.app.netread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class EyuApplicationTest {

    /**
     * An Activity subclass that shows finishActivity(Class) matches the exact class and not its
     * subclasses.
     */
    public static class MarkActivity extends Activity {
    }

    @Test
    public void hostCreatesApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EyuApplication);
        assertSame(RuntimeEnvironment.getApplication(), EyuApplication.I);
        assertSame(EyuApplication.I.getApplicationContext(), EyuApplication.context);
    }

    @Test
    public void screenStack() {
        EyuApplication app = EyuApplication.I;
        Activity mark = Robolectric.buildActivity(MarkActivity.class).create().get();
        Activity plain1 = Robolectric.buildActivity(Activity.class).create().get();
        Activity plain2 = Robolectric.buildActivity(Activity.class).create().get();
        app.addActivity(mark);
        app.addActivity(plain1);
        app.addActivity(plain2);
        // The top of the stack is the last activity added.
        assertSame(plain2, app.currentActivity());

        // exact class only, first match only: the subclass and the later match stay
        app.finishActivity(Activity.class);
        assertTrue(plain1.isFinishing());
        assertFalse(mark.isFinishing());
        assertFalse(plain2.isFinishing());

        // A class with no activity on the stack finishes nothing and leaves the top unchanged.
        app.finishActivity(EyuApplicationTest.class);
        assertSame(plain2, app.currentActivity());

        // Without arguments, finishActivity finishes and removes the top entry, plain2. Since
        // plain1 is already gone, that leaves mark as current.
        app.finishActivity();
        assertTrue(plain2.isFinishing());
        assertSame(mark, app.currentActivity());

        app.finishAllActivity();
        assertTrue(mark.isFinishing());
        // Once finishAllActivity has emptied the stack, currentActivity throws
        // NoSuchElementException rather than returning null.
        try {
            app.currentActivity();
            throw new AssertionError("stack not emptied");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void appExitGoesHome() {
        EyuApplication.I.appExit();
        Intent home = shadowOf(EyuApplication.I).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The start comes from the application, not from an activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
