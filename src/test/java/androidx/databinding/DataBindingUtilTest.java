/*
 * Inflates R.layout.p3x through DataBindingUtil and checks that the binding returned is an
 * AnimationEvent whose view fields are the layout's own views.
 */
package androidx.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import app.ui.binding.pipe.views.AnimationEvent;

import cn.siandroidlu.gdctsoptic.yj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingUtilTest {

    /** The pipe module's mapper (com.tz.gg.pipe) binds the web page layout and finds its views. */
    @Test
    public void inflatedLayoutGetsItsModuleBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        // A null parent and attachToParent false inflate the layout detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.p3x, null, false);

        assertTrue(binding instanceof AnimationEvent);
        AnimationEvent page = (AnimationEvent) binding;
        // assertSame checks identity: the fields hold the same view objects findViewById returns.
        assertSame(binding.getRoot().findViewById(R.id.bm4), page.bm4);
        assertSame(binding.getRoot().findViewById(R.id.jbe), page.jbe);
        // bind on a root that already carries a binding must return that binding rather than a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
