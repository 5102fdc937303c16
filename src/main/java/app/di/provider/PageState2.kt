package app.di.provider

class PageState2<T> : StateLiveData<Resource<T>>()
