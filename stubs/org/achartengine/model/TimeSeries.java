// Stand-in for AChartEngine (see README).
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** Points in the order added; the title is not drawn. */
public class TimeSeries {

	private final List<double[]> points = new ArrayList<>();

	public TimeSeries(String title) {
	}

	public void add(double x, double y) {
		this.points.add(new double[] { x, y });
	}

	public int getItemCount() {
		return this.points.size();
	}

	public double getX(int index) {
		return this.points.get(index)[0];
	}

	public double getY(int index) {
		return this.points.get(index)[1];
	}
}
