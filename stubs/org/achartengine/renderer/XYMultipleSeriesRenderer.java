// Stand-in for AChartEngine (see README).
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps axis titles, background settings and series renderers in fields and returns them as set,
 * series renderers indexed in order added.
 */
public class XYMultipleSeriesRenderer {

	private String xTitle = "";
	private String yTitle = "";
	private int backgroundColor;
	private boolean applyBackgroundColor;
	private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();

	/** No zoom buttons are drawn. */
	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setXTitle(String title) {
		this.xTitle = title;
	}

	public String getXTitle() {
		return this.xTitle;
	}

	public void setYTitle(String title) {
		this.yTitle = title;
	}

	public String getYTitle() {
		return this.yTitle;
	}

	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
	}

	public int getBackgroundColor() {
		return this.backgroundColor;
	}

	public void setApplyBackgroundColor(boolean apply) {
		this.applyBackgroundColor = apply;
	}

	public boolean isApplyBackgroundColor() {
		return this.applyBackgroundColor;
	}

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		this.seriesRenderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return this.seriesRenderers.get(index);
	}
}
