/*
 * Empty click listener; clicks do nothing unless a subclass overrides onClick.
 */
package app.ui.click;

import android.view.View;

public class ClickListenerBase implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }

}
