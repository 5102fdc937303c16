package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.phrase.award.PhraseToolbarListener
import app.phrase.databinding.PhraseBinding
import com.alibaba.android.arouter.facade.annotation.Route

/** The idiom tab's page. */
@Route(path = "/phrase/new")
class PhraseFragment : Fragment() {

    lateinit var binding: PhraseBinding

    fun requireBinding(): PhraseBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarListener = PhraseToolbarListener(this)
    }
}
