// Stand-in for AChartEngine (see README).
package org.achartengine.chart;

public enum PointStyle {
	SQUARE
}
