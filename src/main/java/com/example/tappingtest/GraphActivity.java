package com.example.tappingtest;

import android.app.Activity;
import android.os.Bundle;

import com.example.model.LineGraph;
import com.example.model.Point;

public class GraphActivity extends Activity {

	LineGraph lineGraph;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// One point per round: x is the round, from 1, and y its taps.
		this.lineGraph=new LineGraph();
		for(int i=0;i<MainActivity.roundsResult.length;i++){
			this.lineGraph.addNewPoint(new Point(i+1, MainActivity.roundsResult[i]));
		}
		
		setContentView(this.lineGraph.getView(this));
	}

}
