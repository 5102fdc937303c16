/*
 * Click handler that makes its fragment reload, whichever view is clicked.
 */
package app.news.feed.list

import android.view.View

class RetryClickListener(val fragment: NewsSingleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reload()
    }
}
