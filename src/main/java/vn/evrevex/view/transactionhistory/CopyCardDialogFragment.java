/*
 * A full-width dialog anchored to the bottom and not cancelable, showing a TopUpMulti card's PIN
 * and, for some card types, a top-up syntax. Tapping either row copies that value to the
 * clipboard, shows a toast and closes the dialog. initialize reads the card from the "card"
 * argument into CopyCardModel, then bindSyntax fills the views. Because of this, the views found
 * in createContentView must exist before initialize runs. onStart sizes and places the window each
 * time the dialog starts.
 */
package vn.evrevex.view.transactionhistory;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.Serializable;

import unnamed.ActivityUtils;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.StringResources;

import vn.evrevex.model.payment.TopUpMulti;
import vn.evrevex.ui.fragment.EvreVexDialogFragment;

public class CopyCardDialogFragment extends EvreVexDialogFragment {
    public TextView cardCodeView;
    public TextView syntaxView;
    public View cancelButton;
    public ViewGroup cardCodeGroup;
    public ViewGroup syntaxGroup;

    public CopyCardModel model = new CopyCardModel();

    public CopyCardDialogFragment() {
        // With back-press and outside-touch dismissal blocked, this code closes the dialog through
        // the cancel button or one of the two copy rows.
        setCancelable(false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(LayoutResources.evrevex_dialog_copy_card_code, container, false);

        cardCodeView = (TextView) view.findViewById(IdResources.card_code);
        syntaxView = (TextView) view.findViewById(IdResources.syntax);

        cancelButton = view.findViewById(IdResources.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cardCodeGroup = (ViewGroup) view.findViewById(IdResources.group_card_code);
        cardCodeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the raw PIN from the model rather than the on-screen text, labelled
                // with a string resource.
                ActivityUtils.copyToClipboard(getContext(), getString(StringResources.evrevex_mobile_card_code_copy_label), model.card.getPin());

                showToast(StringResources.core_copy_done_message);
                dismiss();
            }
        });

        syntaxGroup = (ViewGroup) view.findViewById(IdResources.group_syntax);
        syntaxGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the text shown in syntaxView, which bindSyntax formatted around the
                // PIN.
                ActivityUtils.copyToClipboard(getContext(), getString(StringResources.evrevex_topup_syntax_title), syntaxView.getText().toString());

                showToast(StringResources.core_copy_done_message);
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        Bundle args = getArguments();
        // The arguments must hold a TopUpMulti under "card". Without arguments, args is null and
        // this line throws.
        model.card = (TopUpMulti) args.getSerializable("card");

        bindSyntax();
    }

    public final void bindSyntax() {
        // getNote and, for data cards, getRemark must be non-null, because a Java switch on a null
        // String throws NullPointerException.
        cardCodeView.setText(model.card.getPin());

        // Only scratch cards and Mobifone/Viettel data cards have a top-up syntax
        switch (model.card.getNote()) {
            // For example, note "scratch-card" shows the group and fills the general syntax
            // resource with the PIN as its format argument.
            case "scratch-card":
                syntaxGroup.setVisibility(View.VISIBLE);
                syntaxView.setText(getString(StringResources.evrevex_topup_syntax, model.card.getPin()));
                break;
            case "data-card":
                // The remark picks one of two operator-specific formats, and any other remark
                // hides the group just like an unknown note.
                switch (model.card.getRemark()) {
                    case "mobifone":
                        syntaxGroup.setVisibility(View.VISIBLE);
                        syntaxView.setText(getString(StringResources.evrevex_topup_data_card_mobifone_syntax, model.card.getPin()));
                        break;
                    case "viettel":
                        syntaxGroup.setVisibility(View.VISIBLE);
                        syntaxView.setText(getString(StringResources.evrevex_topup_data_card_viettel_syntax, model.card.getPin()));
                        break;
                    default:
                        syntaxGroup.setVisibility(View.GONE);
                        break;
                }
                break;
            default:
                syntaxGroup.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // This runs in onStart because the dialog's window exists by then. It pins the window to
        // the bottom centre, at full width and content height.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The model is serializable, so the card it holds must be serializable too, just as it must be
     * to travel in the "card" argument.
     */
    public static class CopyCardModel implements Serializable {
        public TopUpMulti card;
    }
}
