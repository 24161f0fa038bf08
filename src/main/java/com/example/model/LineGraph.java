/*
 * Builds an AChartEngine line chart of one time series. The constructor puts the series into the
 * multi-series dataset and puts its styling renderer into the multi-series renderer. addNewPoint
 * appends an x/y pair to that series, and getView wraps the shared dataset and renderer in a chart
 * view.
 */
package com.example.model;

import android.content.Context;
import android.graphics.Color;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineGraph {
	
	private TimeSeries dataset=new TimeSeries("Point amount");
	private XYMultipleSeriesDataset mDatasets= new XYMultipleSeriesDataset();
	
	private XYSeriesRenderer renderer=new XYSeriesRenderer();
	private XYMultipleSeriesRenderer mRenderer= new XYMultipleSeriesRenderer();
	
	private GraphicalView view;
	public LineGraph(){
		
		// The series must be in the multi-series dataset for the chart to draw it. It sits at
		// index 0, which pairs it with the one series renderer added below.
		this.mDatasets.addSeries(dataset);
		
		
		
		this.renderer.setColor(Color.WHITE);
		this.renderer.setPointStyle(PointStyle.SQUARE);
		this.renderer.setFillPoints(true);
		
		
		this.mRenderer.setZoomButtonsVisible(true);
		this.mRenderer.setXTitle("Round");
		this.mRenderer.setYTitle("Points");
		this.mRenderer.setBackgroundColor(Color.BLACK);
		this.mRenderer.setApplyBackgroundColor(true);
		this.mRenderer.addSeriesRenderer(this.renderer);
	}
	
	
	public GraphicalView getView(Context context){
		
		this.view= ChartFactory.getLineChartView(context, this.mDatasets, this.mRenderer);
		
		return this.view;
	}
	
	public void addNewPoint(Point p){
		
		this.dataset.add(p.getX(), p.getY());
	}

}
