/*
 * Two-step banner setup driven by mode. Mode 0 runs off the UI thread and waits 5.4 seconds. Then,
 * if the activity still exists and is not finishing, it posts a mode 1 copy of itself to the UI
 * thread. Any other mode builds the banner once: it places a new h2.i_2 view alone in the
 * container, sizes it from the container width and screen height, attaches an AdClickListener and
 * passes a request to the view's b method.
 */
package app.tasbih;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.gartavan.digitaltasbih.Primary;

public final class AdSetupTask implements Runnable {
  public final BannerSetupStarter holder;
	public final int mode;

	public AdSetupTask(BannerSetupStarter adHolder, int i) {
		mode = i;
		holder = adHolder;
	}

	public void run() {
		
		switch (mode) {
	      // wait before loading the ad
	      case 0:
	          try {
	              // Sleeping blocks the calling thread, so this mode must not run on the UI
	              // thread; an interrupt skips the post entirely.
	              Thread.sleep(5400);
	              if (holder.activityRef
	            		  .activity
	            		  .activity != null)
	              {
	            	  if (!holder.activityRef
	            			  .activity
	            			  .activity
	            			  .isFinishing()) {
	            		  holder.activityRef
	            		  	.activity
	            		  	.activity
		            		.runOnUiThread(
		            			new AdSetupTask(holder, 1));
		            }
	            }
	          } 
	          catch (InterruptedException e) {
	              e.printStackTrace();
	          }
	        break;

	      default:
	          final Primary primary = holder.activityRef
	        		  					  .activity;
	  
	          // A non-null adHelper means the banner is already built, so later runs do nothing.
	          if (primary.adHelper == null) {
	        	  (primary.adHelper = new h2.i_2(primary)).setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        	  primary.adContainer.removeAllViews();
	        	  primary.adContainer.addView(primary.adHelper);
	        	  // fit ad to width
		          // If the container hasn't been laid out, default to the full screen width.
		          final Display display = primary.getWindowManager().getDefaultDisplay();
		          final DisplayMetrics outMetrics = new DisplayMetrics();
		          display.getMetrics(outMetrics);
		          final float density = outMetrics.density;
		  
		          final float adWidthPixels = primary.adContainer.getWidth();
		          // The width is in dp and truncated; when the container is not laid out yet the
		          // screen width is used, e.g. 1080 px at density 2.625 gives 411.
		          final int adWidth = (int) ((adWidthPixels == 0f ? outMetrics.widthPixels : adWidthPixels) / density);
		          h2.g_2 adSize = h2.g_2.i;
		  
		          final Context context = primary.getApplicationContext() != null ? primary
		              .getApplicationContext() : primary;
		          final Resources resources = context.getResources();
		          final int heightDp;
		          DisplayMetrics displayMetrics;
		          if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
		                  && resources.getConfiguration() != null) {
		              final float heightPixels = displayMetrics.heightPixels;
		              heightDp = Math.round(heightPixels / displayMetrics.density);
		          } else {
		              heightDp = -1;
		          }
		          // heightDp is -1 only when resources, metrics or configuration are missing, and
		          // then the fixed h2.g_2.k size is used; otherwise, e.g., 2340 px at density
		          // 2.625 is 891 dp, whose 15% rounds to 134, so the cap is 90.
		          if (heightDp == -1) adSize = h2.g_2.k;
		          else {
		              // cap the height at 15% of the screen height, at most 90
		              final int cappedHeight = Math.min(90,
		            		  Math.round(heightDp * ((float) 0.15)));
		              // Each width band either scales a standard ratio or uses a fixed height,
		              // then clamps it to at most the cap and at least 50; 411 dp gives
		              // round(50*411/320) = 64. The minimum is applied last, so with a cap below
		              // 50 the height is still 50.
		              if (adWidth > 655){
		                  adSize = new h2.g_2(adWidth,
		                		  Math.max(
		                				  Math.min(
		                						  Math.round(
		                								  90 * (adWidth / ((float) 728))),
		                								  cappedHeight),
								            50));
		              }
		              else if (adWidth > 632) 
		                  adSize = new h2.g_2(adWidth,
		                		  Math.max(
		                				  Math.min(81, cappedHeight), 50));
		              else if (adWidth > 526) 
		                  adSize = new h2.g_2(adWidth, Math.max(
		                		  Math.min(
		                				  Math.round(
		                						  60 * (adWidth / ((float) 468))), cappedHeight), 50));
		              else if (adWidth > 432)
		                  adSize = new h2.g_2(adWidth,
		                		  Math.max(
		                				  Math.min(
		                						  68, cappedHeight), 50));
		              else
		                  adSize = new h2.g_2(adWidth,
		                		  Math.max(
		                				  Math.min(Math.round(50 * (adWidth / ((float) 320))), cappedHeight), 50));
		          }
		          adSize.d = true;
		          primary.adHelper.setAdSize(adSize);
		  
		          // attach a listener that records ad clicks
		          primary.adHelper
		        	.setAdListener(
		        			new AdClickListener(primary));
		  
		          h2.e_2 adRequestBuilder = new h2.e_2();
		          
		          h2.f_2 ar = new h2.f_2(adRequestBuilder);
		          primary.adHelper.b(ar);
	          }
	          break;
	    }
	}
}
