package app.placeholder

import com.base.ui.BaseActivity

class PlaceholderActivity : BaseActivity()
