/*
 * Binds a comment item view from three inputs: showMore, isAnswer and a CommentV2. Each setter
 * sets its own dirty bit, and executeBindings updates only the views whose masks overlap the
 * pending bits. The comment drives the image, texts, label visibility, the sub-comment "more"
 * controls and the question view. showMore limits nameText's lines and, together with the
 * sub-comment count, decides the reply button. isAnswer hides the icon button. Bit 0x80 is a full
 * rebind, which also applies fixed button styles and a three-line limit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.UserInfo;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationQuestion;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnLabel;
import com.garlano.ui.customview.SendoTextView;

import java.util.List;

public class QaCommentItemBinding extends CommentItemBinding {

    public final FrameLayout rootLayout;
    public final SendoTextView tvAuthor;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids fill bindings slots 11 to 17. The constructor reads the views in slots
     * 0 to 10 directly and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.garlano.R.id.llComment, 11);
        sViewsWithIds.put(com.garlano.R.id.ivQuestion, 12);
        sViewsWithIds.put(com.garlano.R.id.tvDeleteComment1, 13);
        sViewsWithIds.put(com.garlano.R.id.llSubComment, 14);
        sViewsWithIds.put(com.garlano.R.id.rlActionComment, 15);
        sViewsWithIds.put(com.garlano.R.id.tvDeleteComment, 16);
        sViewsWithIds.put(com.garlano.R.id.flCommentDivider, 17);
    }

    public QaCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, 0 to 17, match every index the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public QaCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[17], (SddsImageView)bindings[1] , (ImageView) bindings[12], (LinearLayout)bindings[11], (LinearLayout)bindings[14], (RelativeLayout)bindings[15], (SddsMediumBtnIconAndLabel)bindings[9], (SendoTextView) bindings[7], (SendoTextView)bindings[16], (SendoTextView)bindings[13], (SendoTextView)bindings[3] , (SendoTextView) bindings[4], (SendoTextView) bindings[6], (SendoTextView)bindings[5], (SddsMediumBtnLabel) bindings[8], (SddsConversationQuestion) bindings[2]);
        this.mDirtyFlags = -1L;
        this.coverImage.setTag((Object)null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvAuthor = (SendoTextView) bindings[10];
        this.tvAuthor.setTag((Object)null);
        this.iconButton.setTag((Object)null);
        this.replyButton.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.ratingText.setTag((Object)null);
        this.likeCountText.setTag((Object)null);
        this.replyCountText.setTag((Object)null);
        this.submitButton.setTag((Object)null);
        this.questionView.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll replaces the all-ones flags with 0x80, so the first executeBindings does a
        // full bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the bind sets new bits
            // for the next pass instead of having them wiped.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // dirty bits: 0x1 showMore, 0x4 isAnswer, 0x20 comment, 0x80 full rebind
        boolean showMore = this.showMore;
        boolean isAnswer = this.isAnswer;
        CommentV2 comment = this.comment;

        // 0x81 means showMore changed or a full rebind. maxLines becomes 2 when showMore is true
        // and 100 otherwise, and is applied to nameText at the end.
        long showMoreDirty = l & 0x81L;
        int maxLines;
        if (showMoreDirty != 0L) {
            if (showMoreDirty != 0L) {
                if (showMore) {
                    // Bits from 0x100 upward are ORed into l to record branch choices. Of these,
                    // only 0x20000 feeds a later decision.
                    l = l | 0x800L;
                } else {
                    l = l | 0x400L;
                }
            }
            maxLines = showMore ? 2 : 100;
        } else {
            maxLines = 0;
        }

        // 0x84 covers isAnswer changes and full rebinds. A true isAnswer makes iconButton GONE and
        // false makes it VISIBLE.
        long answerDirty = l & 0x84L;
        int iconButtonVisibility;
        if (answerDirty != 0L) {
            if (answerDirty != 0L) {
                if (isAnswer) {
                    l = l | 32768L;
                } else {
                    l = l | 16384L;
                }
            }

            if (isAnswer) {
                iconButtonVisibility = View.GONE;
            } else {
                iconButtonVisibility = View.VISIBLE;
            }
        } else {
            // The 0 placeholder is never applied, because iconButton is only updated under the
            // same 0x84 mask.
            iconButtonVisibility = 0;
        }

        String moreText = null;
        String time;
        int labelVisibility;
        boolean noSubComments;
        String buttonMoreText;
        String name;
        String avatarName;
        int moreVisibility;
        String imageUrl;
        String content;
        String background;
        // 0xa1 joins comment, showMore and full-rebind changes, because the reply button below
        // depends on both the sub-comments and showMore.
        if ((l & 0xa1L) != 0L) {
            long commentDirty = l & 0xa0L;
            // Fields are read from the comment only when the comment itself, or everything, is
            // dirty. A null comment leaves every text field null.
            if (commentDirty != 0L) {
                Boolean labelShown;
                if (comment != null) {
                    imageUrl = comment.getImageUrl();
                    content = comment.getContent();
                    labelShown = comment.labelVisible;
                    time = comment.getTime();
                    background = comment.getBackground();
                    name = comment.getName();
                } else {
                    name = null;
                    labelShown = null;
                    time = null;
                    imageUrl = null;
                    content = null;
                    background = null;
                }
                boolean showLabel = ViewDataBinding.N(labelShown);
                avatarName = StringUtils3.toAvatarName(name, Boolean.TRUE);
                if (commentDirty != 0L) {
                    if (showLabel) {
                        l |= 512L;
                    } else {
                        l |= 256L;
                    }
                }
                if (showLabel) {
                    labelVisibility = View.VISIBLE;
                } else {
                    labelVisibility = View.GONE;
                }
            } else {
                name = null;
                avatarName = null;
                time = null;
                imageUrl = null;
                content = null;
                background = null;
                labelVisibility = 0;
            }

            List<CommentV2> subComments = null;
            if (comment != null) {
                subComments = comment.getSubComments();
            }
            // A null comment or a null list counts as zero sub-comments.
            int subCount = 0;
            if (subComments != null) {
                subCount = subComments.size();
            }
            long moreDirty = l & 0xa0L;
            if (moreDirty != 0L) {
                boolean hasMore = subCount > 2;
                int moreCount = subCount - 2;
                if (moreDirty != 0L) {
                    if (hasMore) {
                        l |= 8192L;
                    } else {
                        l |= 4096L;
                    }
                }

                // Two sub-comments are shown before the "more" controls appear. With 5
                // sub-comments, hasMore is true, moreCount is 3 and both labels are formatted with
                // 3 and shown. With 2 or fewer, the controls are GONE.
                if (hasMore) {
                    moreVisibility = View.VISIBLE;
                } else {
                    moreVisibility = View.GONE;
                }
                // The same format string is resolved through two views' resources, producing one
                // text for tvAuthor and one for submitButton.
                moreText = String.format(this.tvAuthor.getResources().getString(com.garlano.R.string.product_detail_qa_detail_more), Integer.valueOf(moreCount));
                buttonMoreText = String.format(this.submitButton.getResources().getString(com.garlano.R.string.product_detail_qa_detail_more), Integer.valueOf(moreCount));
            } else {
                buttonMoreText = null;
                moreVisibility = 0;
            }

            noSubComments = subCount == 0;
            if ((l & 0xa1L) != 0L) {
                if (noSubComments) {
                    // 0x20000 is set only when there are no sub-comments, and it gates the
                    // reply-button decision below.
                    l |= 0x20000L;
                } else {
                    l |= 0x10000L;
                }
            }
        } else {
            imageUrl = null;
            name = null;
            content = null;
            background = null;
            time = null;
            avatarName = null;
            buttonMoreText = null;
            moreVisibility = 0;
            noSubComments = false;
            labelVisibility = 0;
        }

        boolean showReplyButton;
        if ((l & 0x20000L) != 0L) {
            if ((l & 0x81L) != 0L) {
                if (showMore) {
                    l |= 2048L;
                } else {
                    l |= 1024L;
                }
            }
            // showReplyButton starts as the inverse of showMore, but only when there are no
            // sub-comments.
            showReplyButton = !showMore;
        } else {
            showReplyButton = false;
        }

        long replyDirty = l & 0xa1L;
        int replyVisibility;
        if (replyDirty != 0L) {
            // Any existing sub-comment forces the button off. With 0 sub-comments and showMore
            // false it is VISIBLE. With showMore true, or with 1 sub-comment, it is INVISIBLE,
            // which still keeps its layout space.
            if (!noSubComments) {
                showReplyButton = false;
            }
            if (replyDirty != 0L) {
                if (showReplyButton) {
                    l |= 524288L;
                } else {
                    l |= 262144L;
                }
            }

            if (showReplyButton) {
                replyVisibility = View.VISIBLE;
            } else {
                replyVisibility = View.INVISIBLE;
            }
        } else {
            replyVisibility = 0;
        }

        // Comment-driven updates. tvAuthor and submitButton share moreVisibility, and the name and
        // time also feed the question view.
        if ((l & 0xa0L) != 0L) {
            SddsImageView.setImageUrl(coverImage, imageUrl);
            TextBinder.setText(tvAuthor, moreText);
            tvAuthor.setVisibility(moreVisibility);
            TextBinder.setText(nameText, content);
            ratingText.setVisibility(labelVisibility);
            TextBinder.setText(likeCountText, time);
            TextBinder.setText(replyCountText, name);
            submitButton.setVisibility(moreVisibility);
            SddsMediumBtnIconAndLabel.setText(submitButton, buttonMoreText);
            SddsConversationQuestion.setAvatarName(questionView, avatarName);
            SddsConversationQuestion.setBackground(questionView, background);
            SddsConversationQuestion.setName(questionView, name);
            SddsConversationQuestion.setTime(questionView, time);
        }
        if ((l & 0x84L) != 0L) {
            iconButton.setVisibility(iconButtonVisibility);
        }
        // Fixed button styles and the question view's 3-line limit are applied only on a full
        // rebind: the first bind or one after invalidateAll.
        if ((l & 0x80L) != 0L) {
            SddsMediumBtnIconAndLabel.setStyleDefault(iconButton, 4);
            SddsMediumBtnIconAndLabel.setStyleDefault(submitButton, 4);
            SddsConversationQuestion.setMaxline(questionView, Integer.valueOf(3));
        }
        if ((l & 0xa1L) != 0L) {
            replyButton.setVisibility(replyVisibility);
        }
        if ((l & 0x81L) != 0L) {
            nameText.setMaxLines(maxLines);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Seven variable ids are recognised. An unknown id returns false.
        boolean variableSet = true;
        if (92 == variableId) {
            this.setShowImages(((Boolean) variable));
        } else if (26 == variableId) {
            this.setComment(((CommentV2) variable));
        } else if (70 == variableId) {
            this.setShowActions(((Boolean) variable));
        } else if (78 == variableId) {
            this.setShowReply(((Boolean) variable));
        } else if (58 == variableId) {
            this.setShowRating(((Boolean) variable));
        } else if (127 == variableId) {
            this.setActionButton(((SddsMediumBtnIconAndLabel) variable));
        } else if (166 == variableId) {
            this.setUser(((UserInfo) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setShowImages(boolean showImages) {
        // Stores the value in isAnswer and sets bit 0x4, so only iconButton's visibility is
        // recomputed.
        this.isAnswer = showImages;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(92);
        super.J();
    }

    @Override
    public void setComment(CommentV2 comment) {
        this.comment = comment;
        synchronized(this) {
            // Bit 0x20 refreshes all comment-driven views, the more controls and the reply button.
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(26);
        super.J();
    }

    @Override
    public void setShowActions(boolean showActions) {
        this.isLiked = showActions;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 is part of each input mask (0x81, 0x84, 0xa0, 0xa1),
            // so every view is recomputed anyway.
            this.mDirtyFlags = 128;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    @Override
    public void setShowReply(boolean showHandlerReply) {
        this.showMore = showHandlerReply;
        synchronized(this) {
            // Bit 0x1 refreshes nameText's maximum lines and the reply button's visibility.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(78);
        super.J();
    }

    @Override
    public void setShowRating(boolean showRating) {
        this.isSeller = showRating;
    }

    @Override
    public void setActionButton(SddsMediumBtnIconAndLabel actionButton) {
        this.replyButton2 = actionButton;
    }
}
