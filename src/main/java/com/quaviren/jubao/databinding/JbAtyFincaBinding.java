/*
 * Defines the typed handle for the jb_aty_finca layout. Public final fields hold views already
 * found in the inflated tree, and the protected @Bindable fields hold five input values. Static
 * factories either inflate the layout or attach to a view already inflated from it. Setters are
 * abstract: the subclass in this package stores each value, marks it dirty and requests a rebind,
 * while the getters here only return the stored field. Callers obtain a binding through a factory
 * first, then push values through the setters.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.FincaBean;

import pl.droidsonroids.gif.GifImageView;

public abstract class JbAtyFincaBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout constraintLayout2;

	@NonNull
	public final ImageView imageView11;

	@NonNull
	public final ImageView imageView29;

	@NonNull
	public final ImageView imageView6;

	@NonNull
	public final ImageView imageView7;

	@NonNull
	public final ImageView imageView9;

	@NonNull
	public final ImageView ivReturn;

	@NonNull
	public final GifImageView jbAtyFincaGifWatering;

	@NonNull
	public final TextView jbAtyFincaHarvest;

	@NonNull
	public final ImageView jbAtyFincaIvBottom;

	@NonNull
	public final ImageView jbAtyFincaIvGame;

	@NonNull
	public final ImageView jbAtyFincaIvRank;

	@NonNull
	public final ImageView jbAtyFincaIvRecord;

	@NonNull
	public final ImageView jbAtyFincaIvStatus;

	@NonNull
	public final ImageView jbAtyFincaIvStore;

	@NonNull
	public final ImageView jbAtyFincaIvStrategy;

	@NonNull
	public final ImageView jbAtyFincaIvWaterStatus;

	@NonNull
	public final ImageView jbAtyFincaIvWatering;

	@NonNull
	public final LinearLayout jbAtyFincaLlInfo;

	@NonNull
	public final LinearLayout jbAtyFincaLlTypes;

	@NonNull
	public final ProgressBar jbAtyFincaPb;

	@NonNull
	public final SVGAImageView jbAtyFincaSvgaHarvest;

	@NonNull
	public final SVGAImageView jbAtyFincaSvgaWatering;

	@NonNull
	public final TextView jbAtyFincaTvLevel;

	@NonNull
	public final TextView jbAtyFincaTvPrompt;

	@NonNull
	public final TextView jbAtyFincaTvStartFinca;

	@NonNull
	public final TextView jbAtyFincaTvSurplus;

	@NonNull
	public final View jbAtyFincaVBottom;

	@NonNull
	public final LinearLayout linearLayout11;

	@NonNull
	public final TextView textView5;

	@NonNull
	public final TextView textView8;

	@NonNull
	public final TextView textView9;

	@NonNull
	public final TextView tvTitle;

	/**
	 * These fields are written only by the subclass setters and read by the getters. Views receive
	 * the values at the next rebind, not at the moment of the set.
	 */
	@Bindable
	protected String mPointBalance;

	@Bindable
	protected String mPointUnbalance;

	@Bindable
	protected String mAcatar;

	@Bindable
	protected String mNickname;

	/**
	 * Supplies the profit total shown in one text view. A null value is allowed, and the rebind
	 * then sets that text to null.
	 */
	@Bindable
	protected FincaBean.ListDTO mData;

	/**
	 * Stores views the subclass has already located and cast. The argument order must match the
	 * casts in the subclass constructor, because many parameters share a type and a swapped pair
	 * would still compile but wire the wrong view. _localFieldCount is the number of observable
	 * fields tracked and is passed on to ViewDataBinding.
	 */
	protected JbAtyFincaBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout constraintLayout2, ImageView imageView11,
			ImageView imageView29, ImageView imageView6, ImageView imageView7,
			ImageView imageView9, ImageView ivReturn, GifImageView jbAtyFincaGifWatering,
			TextView jbAtyFincaHarvest, ImageView jbAtyFincaIvBottom, ImageView jbAtyFincaIvGame,
			ImageView jbAtyFincaIvRank, ImageView jbAtyFincaIvRecord, ImageView jbAtyFincaIvStatus,
			ImageView jbAtyFincaIvStore, ImageView jbAtyFincaIvStrategy,
			ImageView jbAtyFincaIvWaterStatus, ImageView jbAtyFincaIvWatering,
			LinearLayout jbAtyFincaLlInfo, LinearLayout jbAtyFincaLlTypes,
			ProgressBar jbAtyFincaPb, SVGAImageView jbAtyFincaSvgaHarvest,
			SVGAImageView jbAtyFincaSvgaWatering, TextView jbAtyFincaTvLevel,
			TextView jbAtyFincaTvPrompt, TextView jbAtyFincaTvStartFinca,
			TextView jbAtyFincaTvSurplus, View jbAtyFincaVBottom, LinearLayout linearLayout11,
			TextView textView5, TextView textView8, TextView textView9, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout2 = constraintLayout2;
		this.imageView11 = imageView11;
		this.imageView29 = imageView29;
		this.imageView6 = imageView6;
		this.imageView7 = imageView7;
		this.imageView9 = imageView9;
		this.ivReturn = ivReturn;
		this.jbAtyFincaGifWatering = jbAtyFincaGifWatering;
		this.jbAtyFincaHarvest = jbAtyFincaHarvest;
		this.jbAtyFincaIvBottom = jbAtyFincaIvBottom;
		this.jbAtyFincaIvGame = jbAtyFincaIvGame;
		this.jbAtyFincaIvRank = jbAtyFincaIvRank;
		this.jbAtyFincaIvRecord = jbAtyFincaIvRecord;
		this.jbAtyFincaIvStatus = jbAtyFincaIvStatus;
		this.jbAtyFincaIvStore = jbAtyFincaIvStore;
		this.jbAtyFincaIvStrategy = jbAtyFincaIvStrategy;
		this.jbAtyFincaIvWaterStatus = jbAtyFincaIvWaterStatus;
		this.jbAtyFincaIvWatering = jbAtyFincaIvWatering;
		this.jbAtyFincaLlInfo = jbAtyFincaLlInfo;
		this.jbAtyFincaLlTypes = jbAtyFincaLlTypes;
		this.jbAtyFincaPb = jbAtyFincaPb;
		this.jbAtyFincaSvgaHarvest = jbAtyFincaSvgaHarvest;
		this.jbAtyFincaSvgaWatering = jbAtyFincaSvgaWatering;
		this.jbAtyFincaTvLevel = jbAtyFincaTvLevel;
		this.jbAtyFincaTvPrompt = jbAtyFincaTvPrompt;
		this.jbAtyFincaTvStartFinca = jbAtyFincaTvStartFinca;
		this.jbAtyFincaTvSurplus = jbAtyFincaTvSurplus;
		this.jbAtyFincaVBottom = jbAtyFincaVBottom;
		this.linearLayout11 = linearLayout11;
		this.textView5 = textView5;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.tvTitle = tvTitle;
	}

	/**
	 * The implementation also sets a dirty bit and schedules a rebind. The getter below therefore
	 * returns the newest value even before the view shows it.
	 */
	public abstract void setPointUnbalance(String pointUnbalance);

	public String getPointUnbalance() {
		return mPointUnbalance;
	}

	public abstract void setPointBalance(String pointBalance);

	public String getPointBalance() {
		return mPointBalance;
	}

	/**
	 * At rebind time this string is passed, together with imageView9, to GlideHandler.setCornetF.
	 */
	public abstract void setAcatar(String Acatar);

	public String getAcatar() {
		return mAcatar;
	}

	public abstract void setNickname(String Nickname);

	public String getNickname() {
		return mNickname;
	}

	/**
	 * The subclass reads only getProfitTotal() from this object, and only when the data bit or the
	 * full-refresh bit is dirty.
	 */
	public abstract void setData(FincaBean.ListDTO data);

	public FincaBean.ListDTO getData() {
		return mData;
	}

	/**
	 * Uses the default binding component. When attachToParent is true, the new root is added to
	 * parent; otherwise parent only supplies layout params, as with LayoutInflater.
	 */
	@NonNull
	public static JbAtyFincaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * inflateInternal inflates R.layout.jb_aty_finca with the given component and returns the
	 * binding for that tree, cast to this type.
	 */
	@NonNull
	@Deprecated
	public static JbAtyFincaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ViewDataBinding.<JbAtyFincaBinding>inflateInternal(inflater, R.layout.jb_aty_finca, parent, attachToParent, component);
	}
	/**
	 * Inflates with no parent, so the root gets no layout params from a container and is not
	 * attached to one.
	 */
	@NonNull
	public static JbAtyFincaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyFincaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<JbAtyFincaBinding>inflateInternal(inflater, R.layout.jb_aty_finca, null, false, component);
	}
	/**
	 * Wraps a view already inflated from jb_aty_finca instead of building a new tree.
	 */
	public static JbAtyFincaBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static JbAtyFincaBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id selects the binding class for that layout. The result is cast to this
		// type.
		return (JbAtyFincaBinding)bind(component, view, R.layout.jb_aty_finca);
	}
}
