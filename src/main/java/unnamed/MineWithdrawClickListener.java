/*
 * Handles clicks for several entries of a MineFragment screen, choosing its behavior by the action
 * code fixed at construction. Action 0 reads the STEP1 and STEP2 gold balances from
 * BalanceRepository. Depending on them it opens the step-two view, does nothing, or launches a
 * step-one withdraw flow on the fragment's scope with message and error sinks attached. Actions 1
 * and 2 each log an event, show a toast and navigate to a route whose parts are decoded from byte
 * arrays.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.config.BalanceRepository;
import app.cache.store.EventLogger;
import app.flow.task.chain.step.builder.FlowBuilder;
import app.startup.gate.RouteNavigator;
import app.text.codec.Base64Codec;
import app.ui.login.wxdialog.flow.sink.ErrorSink;
import app.ui.login.wxdialog.flow.sink.MessageSink;
import app.config.pool.EventDispatcher;

import com.cc.bb.module_mine.view.fragment.MineFragment;
import com.cc.bb.module_mine.view.fragment.MineFragment$withdraw5Step1$$inlined$runner$1;
import com.mc.cpyr.running.common.bank.GoldType;

import common.ui.toast.Preconditions;
import coroutine.scope.Scope;
import tasks.async.launch.util.LazyFactory;
import support.text.StringDecoder;

public final class MineWithdrawClickListener implements View.OnClickListener {
    // Selects which of the fragment's entries this listener handles
    public final int action;
    /**
     * Kept as Object but cast to MineFragment in every case, so any other type raises
     * ClassCastException on click.
     */
    public final Object fragment;

    public MineWithdrawClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0:
                EventDispatcher.dispatch(StringDecoder.decodeText(new byte[]{}, 57));
                BalanceRepository balanceRepository = BalanceRepository.instance;
                Integer step1Balance = balanceRepository.getBalanceValue(GoldType.STEP1);
                // A null balance counts as not zero here; only an explicit 0 clears the flag.
                boolean step1NotZero = true;
                if (step1Balance != null && step1Balance.intValue() == 0) {
                    step1NotZero = false;
                }
                if (step1NotZero) {
                    Integer step2Balance = balanceRepository.getBalanceValue(GoldType.STEP2);
                    boolean step2NotZero = true;
                    if (step2Balance != null && step2Balance.intValue() == 0) {
                        step2NotZero = false;
                    }
                    // With STEP1 non-zero or unknown: STEP2 equal to 0 opens the step-two view,
                    // while any other STEP2 value returns without doing anything.
                    if (!step2NotZero) {
                        MineFragment.showStep2((MineFragment) fragment);
                        return;
                    }
                    return;
                }
                // STEP1 balance is zero: run the step-one withdraw flow
                MineFragment mineFragment = (MineFragment) fragment;
                int stepCount = MineFragment.stepCount;
                Scope scope = mineFragment.getScope();
                // Both sinks are added before launch, so the flow's messages and errors reach the
                // fragment from its first step.
                FlowBuilder flowBuilder = new FlowBuilder(null);
                flowBuilder.add(new MessageSink(mineFragment));
                flowBuilder.add(new ErrorSink(mineFragment));
                LazyFactory.launch$default(scope, null, null, new MineFragment$withdraw5Step1$$inlined$runner$1(flowBuilder, null), 3, null);
                return;

            case 1: {
                // Case 1 differs from case 2 only in which logger method runs and which encoded
                // strings form the toast and route.
                EventLogger.INSTANCE.logEventK();
                Context context = ((MineFragment) fragment).requireContext();
                Preconditions.showToast(context, StringDecoder.decodeText(new byte[]{}, 179));
                RouteNavigator.navigateWithParam(context, Base64Codec.decodeBase64Decrypt(new byte[]{}, 135), Base64Codec.decodeBase64Decrypt(new byte[]{}, 45));
                return;
            }

            case 2: {
                EventLogger.INSTANCE.logEventA();
                Context context = ((MineFragment) fragment).requireContext();
                Preconditions.showToast(context, StringDecoder.decodeText(new byte[]{}, 146));
                RouteNavigator.navigateWithParam(context, StringDecoder.decodeText(new byte[]{}, 121), Base64Codec.decodeBase64Decrypt(new byte[]{}, 78));
                return;
            }
        }
        // Any action other than 0, 1 or 2 reaches here, and throw null raises a
        // NullPointerException.
        throw null;
    }
}
