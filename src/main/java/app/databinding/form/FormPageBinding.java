/*
 * Binds three Integer LiveData values from a BodyDataRepository into the form's edit texts as
 * strings and gives footerLayout a rounded rectangle background. The birth value goes to
 * nameInput, height to phoneInput and weight to ageInput. Each source has its own dirty bit (0x1
 * weight, 0x2 birth, 0x4 height), plus 0x8 for a new view model and 0x10 for a full invalidate.
 * executeBindings refreshes only the inputs whose bits are set, and onFieldChange sets the
 * LiveData bits when observers fire.
 */
package app.databinding.form;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.text.codec.Base64Codec;
import app.body.store.BodyDataRepository;
import app.ui.drawable.DrawableBinder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.util.input.InputChangeListener;

/**
 * 将视图模型中的三个整数值绑定到输入框，并为底部区域设置圆角背景
 */
public class FormPageBinding extends FormBaseBinding {

    /**
     * Maps view ids to slots 5–16 of the 17-slot bindings array; slots 0–4, the two layouts and
     * three inputs, are found by their binding tags.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.jbi, 5);
        viewIdMap.put(R.id.nd5, 6);
        viewIdMap.put(com.qq.e.R.id.title, 7);
        viewIdMap.put(R.id.vdb, 8);
        viewIdMap.put(R.id.ndk, 9);
        viewIdMap.put(R.id.npl, 10);
        viewIdMap.put(R.id.is2, 11);
        viewIdMap.put(R.id.t5n, 12);
        viewIdMap.put(R.id.n2q, 13);
        viewIdMap.put(R.id.fip, 14);
        viewIdMap.put(R.id.afq, 15);
        viewIdMap.put(R.id.adContainer, 16);
    }

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;

    public long dirtyFlags = -1L;

    public FormPageBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 17, null, viewIdMap));
    }

    private FormPageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The count 3 matches the three observed LiveData slots: 0 for weight, 1 for birth and 2
        // for height.
        super(bindingComponent, rootView, 3
            , (FrameLayout) bindings[16]
            , (AppCompatEditText) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (RadioGroup) bindings[9]
            , (AppCompatEditText) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (AppCompatButton) bindings[15]
            , (AppCompatEditText) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (AutoInsetView) bindings[5]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (TextToolbar) bindings[6]
        );
        // Clear the binding tags used to find the bound views, then store the binding on the root
        // view under R.id.o9l.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.ageInput.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        rootView.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits under the lock so a LiveData change during binding sets new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BodyDataRepository vm = this.viewModel;
        String nameText = null;
        String phoneText = null;
        String ageText = null;

        // Each mask is one source bit plus 0x8 and 0x10: nameInput 0x1a = 0x2|0x8|0x10, phoneInput
        // 0x1c = 0x4|0x8|0x10, ageInput 0x19 = 0x1|0x8|0x10. For example, when only the weight
        // LiveData fires, dirty is 0x1, so ageFlag is 0x1 and the other two are 0, leaving
        // nameInput and phoneInput untouched.
        long nameFlag = (dirtyFlags & 0x1aL);
        long phoneFlag = (dirtyFlags & 0x1cL);
        long ageFlag = (dirtyFlags & 0x19L);

        // 0x1f covers every bit, so this outer check only skips the fetches when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (ageFlag != 0) {
                androidx.lifecycle.LiveData<Integer> ageLiveData = vm != null ? vm.getWeightSignal() : null;
                // Registration is refreshed on each pass for this value, so a new view model's
                // LiveData replaces the old observer, and a null view model removes it from slot
                // 0.
                updateLiveDataRegistration(0, ageLiveData);
                if (ageLiveData != null) {
                    Integer ageValue = ageLiveData.getValue();
                    // An Integer such as 170 becomes the text 170; a null value leaves the text
                    // null.
                    ageText = ageValue != null ? ageValue.toString() : null;
                }
            }
            if (nameFlag != 0) {
                androidx.lifecycle.LiveData<Integer> nameLiveData = vm != null ? vm.getBirthSignal() : null;
                updateLiveDataRegistration(1, nameLiveData);
                if (nameLiveData != null) {
                    Integer nameValue = nameLiveData.getValue();
                    nameText = nameValue != null ? nameValue.toString() : null;
                }
            }
            if (phoneFlag != 0) {
                androidx.lifecycle.LiveData<Integer> phoneLiveData = vm != null ? vm.getHeightSignal() : null;
                updateLiveDataRegistration(2, phoneLiveData);
                if (phoneLiveData != null) {
                    Integer phoneValue = phoneLiveData.getValue();
                    phoneText = phoneValue != null ? phoneValue.toString() : null;
                }
            }
        }
        if (nameFlag != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if (phoneFlag != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((ageFlag != 0)) {
            TextViewBindingAdapter.setText(this.ageInput, ageText);
        }
        // Only a full invalidate rebuilds the footer background: a rectangle with corner radius 20
        // and a fill color from Base64Codec.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.constraintlayout.widget.ConstraintLayout target = this.footerLayout;
            DrawableLoader.DrawableSpec spec = DrawableLoader.create(Shape.RECTANGLE);
            spec.cornerRadius(20f);
            spec.solidColor(Base64Codec.decodeBase64Decrypt(new byte[]{}, 115));
            DrawableBinder.applyBackground(target, spec);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which every input mask includes, so the next pass rebinds all three
            // inputs and the background.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int handlerId, Object source, int fieldId) {
        // Handler ids match the registration slots in executeBindings: 0 weight sets 0x1, 1 birth
        // sets 0x2, 2 height sets 0x4. Only field id 0 is handled; other field ids or handlers
        // return false.
        switch (handlerId) {
            case 0: {
                InputChangeListener listener = (InputChangeListener) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                InputChangeListener listener = (InputChangeListener) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 2: {
                InputChangeListener listener = (InputChangeListener) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BodyDataRepository viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three input masks but not in the background check, so a new model
            // refetches and re-registers every LiveData without redrawing the footer.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
