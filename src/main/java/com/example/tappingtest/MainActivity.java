/*
 * Runs a tapping test of ROUNDS timed rounds. A startup dialog's "Yes!" button hands off to
 * roundStartListener, which saves the previous round's count, advances CURRENT_ROUND, resets
 * number and starts a thread that sleeps five seconds and then messages handler. The handler runs
 * on the UI thread and shows the next round's dialog. After the last round it stores the final
 * count and offers GraphActivity. Between these steps the count button increments number and shows
 * it.
 */
package com.example.tappingtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity {

	int number=0;
	
	int CURRENT_ROUND=0;
	static int ROUNDS=6;
	
	TextView countTitle;
	Button go;
	Button countButton;
	Runnable timerRunnable;
	Thread timer;
	Handler handler;
	DialogInterface.OnClickListener roundStartListener;
	AlertDialog.Builder builder;
	
	/**
	 * Each round's tap count is stored at index round minus one. The array is static, so it is
	 * shared by every instance of the activity rather than tied to one.
	 */
	static int[] roundsResult=new int[ROUNDS];
	
	

	
	

   
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		
		
		
		
		
		 this.countTitle=findViewById(R.id.textView2);
		 this.countButton=findViewById(R.id.countButton);
		 
		 
		 
		 
		 this.timerRunnable=new Runnable() {
			
			@Override
			public void run() {
				
				try {
					
					// If the sleep is interrupted, the stack trace is printed and the message is
					// still sent, so that round simply ends early.
					Thread.sleep(5000);
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Handing off through a Handler lets handleMessage touch dialogs on the UI thread.
				// The handler field is assigned in onCreate, before any click can start this
				// thread.
				MainActivity.this.handler.sendEmptyMessage(0);
				
				
			}
		};
		
		
		this.builder=new AlertDialog.Builder(this);
		
		this.builder.setTitle("Are you ready?").setMessage("Round "+(CURRENT_ROUND+1)+". "+"You have 5 seconds click as much as you can!")
		  .setCancelable(false)
		  .setNegativeButton("Yes!", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
		          dialog.cancel();
		          // The field is read at click time, by which point it has been assigned further
		          // down in onCreate.
		          roundStartListener.onClick(dialog, id);
			   
		           }
			})
		  .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
					 
		          dialog.cancel();
		          System.exit(0);
			   
		           }
			});
		
		
		AlertDialog alert = builder.create();     
		alert.show(); 
		 
		 
		 this.roundStartListener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
		          dialog.cancel();
		          
		          // Example trace: the first click sees CURRENT_ROUND 0, stores nothing and moves
		          // to round 1. "One more time!" after round 1 stores that count in
		          // roundsResult[0] and moves to round 2.
		          if(CURRENT_ROUND>0){
		        	  roundsResult[CURRENT_ROUND-1]=number;
		          }
		          
		          CURRENT_ROUND++;
		          number=0;
		          new Thread(timerRunnable).start();
					
				
			}
		};
		 
		 
		 
		 
		 
		 
		this.handler= new Handler(){

			public void handleMessage (Message msg){
				
				// The message arrives five seconds later, so it is skipped if the activity has
				// been destroyed in the meantime.
				if(isDestroyed()) return;
				
				
				if(CURRENT_ROUND<ROUNDS){
					
					
					// The builder is reused, so these calls overwrite the title, message and
					// buttons set earlier.
					builder.setTitle("Done").setMessage("Round "+(CURRENT_ROUND+1)+". "+"You had 5 seconds and clicked: "+String.valueOf(number)+" times.")
					  .setCancelable(false)
					  .setNegativeButton("One more time!", roundStartListener)
					  .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
						   public void onClick(DialogInterface dialog, int id) {
								 
					          dialog.cancel();
					          System.exit(0);
						   }
					  });
					AlertDialog alert = builder.create();     
					alert.show();
				
					
				}else{
					
					
					// CURRENT_ROUND equals ROUNDS here, so this fills the last slot, because no
					// round-start click follows the final round to store it.
					roundsResult[CURRENT_ROUND-1]=number;
					
					
					builder.setTitle("Done").setMessage("You had 5 seconds and clicked: "+String.valueOf(number)+" times.")
					  .setCancelable(false)
					  .setNegativeButton("Results!", new DialogInterface.OnClickListener() {
						   public void onClick(DialogInterface dialog, int id) {
							   
							   startActivity(new Intent(MainActivity.this,GraphActivity.class));
							   finish();
								 
						   }
					  })
					  .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
						   public void onClick(DialogInterface dialog, int id) {
								 
					          dialog.cancel();
					          System.exit(0);
						   }
					  });
					
					
					CURRENT_ROUND=0;
				
					AlertDialog alert = builder.create();     
					alert.show();
				}
			}	
		};
		 
		 
		
		this.countButton.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					
					
					number++;
					countTitle.setText(String.valueOf(number));
					
					
				}
			});
			
			
		}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	public boolean onOptionsItemSelected(MenuItem item){
		
		switch(item.getItemId()){
		
		case R.id.exit:
			System.exit(0);
		}
		
		return super.onOptionsItemSelected(item);
		
		
	}

}
