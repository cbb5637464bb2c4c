/*
 * Implements the jb_aty_finca binding. It locates every needed view once, keeps five input values
 * and writes them into five views only when they change. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, then updates only the views whose mask matches. Bit 0x20 marks a full refresh and is
 * part of every mask, so invalidateAll, called at the end of construction, makes the first rebind
 * write all bound views.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyFincaBindingImpl extends JbAtyFincaBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.imageView7, 6);
		sViewsWithIds.put(R.id.imageView29, 7);
		sViewsWithIds.put(R.id.imageView6, 8);
		sViewsWithIds.put(R.id.imageView11, 9);
		sViewsWithIds.put(R.id.constraintLayout2, 10);
		sViewsWithIds.put(R.id.tv_title, 11);
		sViewsWithIds.put(R.id.iv_return, 12);
		sViewsWithIds.put(R.id.jb_aty_finca_ll_types, 13);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_strategy, 14);
		sViewsWithIds.put(R.id.jb_aty_finca_tv_start_finca, 15);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_water_status, 16);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_bottom, 17);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_status, 18);
		sViewsWithIds.put(R.id.jb_aty_finca_gif_watering, 19);
		sViewsWithIds.put(R.id.jb_aty_finca_svga_harvest, 20);
		sViewsWithIds.put(R.id.jb_aty_finca_svga_watering, 21);
		sViewsWithIds.put(R.id.jb_aty_finca_harvest, 22);
		sViewsWithIds.put(R.id.jb_aty_finca_ll_info, 23);
		sViewsWithIds.put(R.id.jb_aty_finca_pb, 24);
		sViewsWithIds.put(R.id.jb_aty_finca_tv_surplus, 25);
		sViewsWithIds.put(R.id.jb_aty_finca_v_bottom, 26);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_game, 27);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_watering, 28);
		sViewsWithIds.put(R.id.linearLayout11, 29);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_rank, 30);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_store, 31);
		sViewsWithIds.put(R.id.jb_aty_finca_iv_record, 32);
		sViewsWithIds.put(R.id.jb_aty_finca_tv_prompt, 33);
		sViewsWithIds.put(R.id.jb_aty_finca_tv_level, 34);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView5;

	public JbAtyFincaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and returns 35 slots, indices 0 to 34, which covers
		// the tag slots 0 to 5 and every id in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
	}
	private JbAtyFincaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast index must equal the slot in which mapBindings stored that view. For example,
		// slot 3 is imageView9 and slot 4 is textView5. The count 0 means no observable fields are
		// watched, which matches onFieldChange always returning false.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[12]
			, (pl.droidsonroids.gif.GifImageView) bindings[19]
			, (android.widget.TextView) bindings[22]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[27]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.ImageView) bindings[32]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.LinearLayout) bindings[23]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.ProgressBar) bindings[24]
			, (com.opensource.svgaplayer.SVGAImageView) bindings[20]
			, (com.opensource.svgaplayer.SVGAImageView) bindings[21]
			, (android.widget.TextView) bindings[34]
			, (android.widget.TextView) bindings[33]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[25]
			, (android.view.View) bindings[26]
			, (android.widget.LinearLayout) bindings[29]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[11]
			);
		// Clears the tags that mapBindings used to find the bound views. setRootTag then links
		// root to this binding, so a later lookup on the same view finds this binding.
		this.imageView9.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.textView5.setTag(null);
		this.textView8.setTag(null);
		this.textView9.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only 0x20 is set. Every mask below includes it, so all five updates run. Bits
				// set earlier are replaced, and nothing is lost because this bit already covers
				// them.
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from any set or invalidation until executeBindings clears the flags.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Dispatches on ids from BR. An unknown id returns false, and a value of the wrong type
		// throws ClassCastException at the cast.
		boolean variableSet = true;
		if (BR.nickname == variableId) {
			setNickname((String) variable);
		}
		else if (BR.acatar == variableId) {
			setAcatar((String) variable);
		}
		else if (BR.data == variableId) {
			setData((com.quaviren.jubao.bean.FincaBean.ListDTO) variable);
		}
		else if (BR.pointUnbalance == variableId) {
			setPointUnbalance((String) variable);
		}
		else if (BR.pointBalance == variableId) {
			setPointBalance((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNickname(@Nullable String Nickname) {
		// The value is stored before its bit is set, so a rebind that sees bit 0x1 reads the new
		// nickname. notifyPropertyChanged tells listeners on this binding, and requestRebind
		// schedules executeBindings.
		this.mNickname = Nickname;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.nickname);
		super.requestRebind();
	}
	@Override
	public void setAcatar(@Nullable String Acatar) {
		// Follows the same steps with bit 0x2. For example, calling only setAcatar leaves the
		// flags at 0x2, which matches only mask 0x22, so only imageView9 is reloaded.
		this.mAcatar = Acatar;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.acatar);
		super.requestRebind();
	}
	@Override
	public void setData(@Nullable com.quaviren.jubao.bean.FincaBean.ListDTO Data) {
		// Bit 0x4 feeds mask 0x24, which refreshes only mboundView5.
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}
	@Override
	public void setPointUnbalance(@Nullable String PointUnbalance) {
		// Bit 0x8 feeds mask 0x28, which refreshes textView5.
		this.mPointUnbalance = PointUnbalance;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.pointUnbalance);
		super.requestRebind();
	}
	@Override
	public void setPointBalance(@Nullable String PointBalance) {
		// Bit 0x10 feeds mask 0x30, which refreshes textView9.
		this.mPointBalance = PointBalance;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.pointBalance);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared in one locked step. A setter that runs during the update
		// sets a fresh bit and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Fields are read after the flags are taken. A value set in between is written now and
		// flagged again, so at worst a view is written twice.
		java.lang.String nickname = mNickname;
		java.lang.String acatar = mAcatar;
		com.quaviren.jubao.bean.FincaBean.ListDTO data = mData;
		java.lang.String pointUnbalance = mPointUnbalance;
		// Stays null unless data is dirty and non-null.
		java.lang.String dataProfitTotal = null;
		java.lang.String pointBalance = mPointBalance;

		if ((dirtyFlags & 0x22L) != 0) {
			com.quaviren.jubao.base.GlideHandler.setCornetF(this.imageView9, acatar);
		}
		if ((dirtyFlags & 0x24L) != 0) {
				// For example, setData(null) leaves the flags at 0x4. Mask 0x24 matches, data is
				// null, dataProfitTotal stays null, and mboundView5 receives null text.
				if (data != null) {
					// read data.profitTotal
					dataProfitTotal = data.getProfitTotal();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x24L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataProfitTotal);
		}
		// Each remaining mask pairs one value bit with 0x20: 0x28 sends pointUnbalance to
		// textView5, 0x21 sends nickname to textView8, and 0x30 sends pointBalance to textView9.
		if ((dirtyFlags & 0x28L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, pointUnbalance);
		}
		if ((dirtyFlags & 0x21L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, nickname);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, pointBalance);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): acatar
        flag 2 (0x4L): data
        flag 3 (0x8L): pointUnbalance
        flag 4 (0x10L): pointBalance
        flag 5 (0x20L): null
    flag mapping end*/
}
