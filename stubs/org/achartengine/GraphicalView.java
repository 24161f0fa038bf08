// Stand-in for AChartEngine (see README).
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/** Draws each series as marked points joined by lines, and the titles. */
public class GraphicalView extends View {

	private static final float MARGIN = 48;

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	public XYMultipleSeriesDataset getDataset() {
		return this.dataset;
	}

	/**
	 * Draws only joining lines, square markers and the two titles. AChartEngine's line chart also
	 * draws axes, labels and a legend, and draws its other point styles as markers too.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (this.renderer.isApplyBackgroundColor()) {
			canvas.drawColor(this.renderer.getBackgroundColor());
		}
		double minX = Double.MAX_VALUE, maxX = -minX, minY = minX, maxY = -minX;
		for (int i = 0; i < this.dataset.getSeriesCount(); i++) {
			TimeSeries series = this.dataset.getSeriesAt(i);
			for (int j = 0; j < series.getItemCount(); j++) {
				minX = Math.min(minX, series.getX(j));
				maxX = Math.max(maxX, series.getX(j));
				minY = Math.min(minY, series.getY(j));
				maxY = Math.max(maxY, series.getY(j));
			}
		}
		double scaleX = (getWidth() - 2 * MARGIN) / Math.max(maxX - minX, 1);
		double scaleY = (getHeight() - 2 * MARGIN) / Math.max(maxY - minY, 1);
		this.paint.setStrokeWidth(3);
		for (int i = 0; i < this.dataset.getSeriesCount(); i++) {
			TimeSeries series = this.dataset.getSeriesAt(i);
			XYSeriesRenderer seriesRenderer = this.renderer.getSeriesRendererAt(i);
			this.paint.setColor(seriesRenderer.getColor());
			float lastX = 0, lastY = 0;
			for (int j = 0; j < series.getItemCount(); j++) {
				float x = MARGIN + (float) ((series.getX(j) - minX) * scaleX);
				float y = getHeight() - MARGIN - (float) ((series.getY(j) - minY) * scaleY);
				if (j > 0) {
					canvas.drawLine(lastX, lastY, x, y, this.paint);
				}
				if (seriesRenderer.getPointStyle() == PointStyle.SQUARE) {
					this.paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
					canvas.drawRect(x - 6, y - 6, x + 6, y + 6, this.paint);
				}
				lastX = x;
				lastY = y;
			}
		}
		this.paint.setColor(Color.GRAY);
		this.paint.setStyle(Paint.Style.FILL);
		this.paint.setTextSize(MARGIN / 2);
		canvas.drawText(this.renderer.getXTitle(), getWidth() - 3 * MARGIN, getHeight() - MARGIN / 4, this.paint);
		canvas.drawText(this.renderer.getYTitle(), MARGIN / 4, MARGIN * 3 / 4, this.paint);
	}
}
