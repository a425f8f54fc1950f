package dispatch;

import androidx.lifecycle.Observer;

import autopay.AutoPayFragment;

/**
 * Observer of a screen's option selection (the checked radio button's id), chosen by kind. Kind
 * 15: AutoPayFragment's schedule options; optionOne is schedule type 0, optionTwo 1 and
 * optionThree 2.
 */
public final class SelectionObserver implements Observer<Integer> {
    public final AutoPayFragment fragment;
    public final int kind;

    public SelectionObserver(AutoPayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer checkedId) {
        if (checkedId == null) {
            return;
        }
        if (checkedId == fragment.binding.optionOne.getId()) {
            fragment.viewModel.scheduleType = 0L;
        } else if (checkedId == fragment.binding.optionTwo.getId()) {
            fragment.viewModel.scheduleType = 1L;
        } else if (checkedId == fragment.binding.optionThree.getId()) {
            fragment.viewModel.scheduleType = 2L;
        }
    }
}
