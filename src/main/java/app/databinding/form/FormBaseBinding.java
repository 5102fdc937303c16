/*
 * Abstract base for a form page binding: the constructor receives the page's views from a subclass
 * and keeps the ad container, three edit texts, the radio group, submit button, caption and
 * toolbar as public fields. Subclasses supply setViewModel and the binding logic that reads
 * viewModel.
 */
package app.databinding.form;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.body.store.BodyDataRepository;

/**
 * 表单页面绑定基类，包含三个输入框、单选分组和按钮
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Set by the subclass's setViewModel; it can be null, and subclasses read it at bind time
     * rather than when it is set.
     */
    public BodyDataRepository viewModel;

    /** 广告容器 */
    public final android.widget.FrameLayout adContainer;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatEditText ageInput;
    public final android.widget.RadioGroup genderGroup;
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatTextView captionView;
    /** Toolbar */
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBaseBinding(Object dataBindingComponent, View rootView, int index, android.widget.FrameLayout adContainer, androidx.appcompat.widget.AppCompatEditText nameInput, androidx.constraintlayout.widget.ConstraintLayout formContainer, android.widget.RadioGroup genderGroup, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.constraintlayout.widget.ConstraintLayout captionContainer, androidx.appcompat.widget.AppCompatButton submitButton, androidx.appcompat.widget.AppCompatEditText ageInput, androidx.constraintlayout.widget.ConstraintLayout inputContainer, com.tz.gg.pipe.view.AutoInsetView statusBarView, android.widget.RadioButton genderMale, android.widget.RadioButton genderFemale, androidx.appcompat.widget.AppCompatTextView placeholderView, androidx.appcompat.widget.AppCompatTextView captionView, com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        // Index goes straight to ViewDataBinding, where it is the number of observed local fields
        // the subclass registers.
        super(dataBindingComponent, rootView, index);
        this.adContainer = adContainer;
        this.nameInput = nameInput;
        this.genderGroup = genderGroup;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.ageInput = ageInput;
        this.captionView = captionView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the model in viewModel and mark the binding dirty so the views
     * get rebound.
     */
    public abstract void setViewModel(BodyDataRepository vm);
}
