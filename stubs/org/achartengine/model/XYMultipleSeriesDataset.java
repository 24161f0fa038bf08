// Stand-in for AChartEngine (see README).
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {

	private final List<TimeSeries> series = new ArrayList<>();

	/**
	 * Takes only TimeSeries; AChartEngine accepts any XYSeries.
	 */
	public void addSeries(TimeSeries series) {
		this.series.add(series);
	}

	public int getSeriesCount() {
		return this.series.size();
	}

	public TimeSeries getSeriesAt(int index) {
		return this.series.get(index);
	}
}
