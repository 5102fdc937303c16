/*
 * LiveData that holds an AwardEvent result wrapping a value of type T.
 */
package app.di.provider

import androidx.lifecycle.MutableLiveData as StateLiveData
import app.core.base.common.data.result.AwardEvent as Resource

class PageState2<T> : StateLiveData<Resource<T>>()
