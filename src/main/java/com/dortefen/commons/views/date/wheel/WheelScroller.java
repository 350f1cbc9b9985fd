/*
 * Turns finger moves, flings and timed scrolls into vertical pixel deltas passed to
 * ScrollCallback.onScroll, on the thread that built this object and its Handler. Animated steps
 * come from a Handler message that re-posts itself and reads the Scroller each time. When a scroll
 * animation ends, or the finger lifts without a fling, onScrollFinishing runs and a finish message
 * is posted; once that message finds the Scroller finished, onFinished fires.
 */
package com.dortefen.commons.views.date.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WheelScroller {

    public static final int MESSAGE_FINISH = 1;
    private static final int DEFAULT_DURATION = 400; //毫秒
    
    private ScrollCallback callback;
    private Context context;
    private GestureDetector gestureDetector;
	private Scroller scroller;
	private float lastTouchY;
	private int lastY;
	private boolean started;
	private final int scrollMessage = 0;
	private final int finishMessage = MESSAGE_FINISH;
    
	public WheelScroller(Context context, ScrollCallback callback) {
		gestureDetector = new GestureDetector(context, gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		this.callback = callback;
		this.context = context;
	}
	
	public void setInterpolator(Interpolator interpolator) {
		scroller.forceFinished(true);
		scroller = new Scroller(context, interpolator);
	}
	
	public void startScroll(int distance, int time) {
		scroller.forceFinished(true);
		lastY = 0;
		// A time of 0 uses the 400 ms default. Y runs from 0 to distance while the handler reports
		// lastY minus currY, so distance 100 yields deltas summing to -100.
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : DEFAULT_DURATION);
		sendMessage(scrollMessage);
		notifyStarted();
	}
	
	public void stop() {
		scroller.forceFinished(true);
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			// A finger landing on a moving wheel halts it at once and drops any queued animation
			// step.
			scroller.forceFinished(true);
			removeMessages();
			break;
			
		case MotionEvent.ACTION_MOVE:
			// perform scrolling
			int distance = (int)(event.getY() - lastTouchY);
			if (distance != 0) {
				notifyStarted();
				callback.onScroll(distance);
				lastTouchY = event.getY();
			}
			break;
		}
		
		// On up the detector returns true when onFling handled it; otherwise the finishing phase
		// starts here.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			finishScroll();
		}
		
		return true;
	}
 
	/**
	 * Assigned by a field initializer, so it exists before the constructor hands it to the
	 * GestureDetector.
	 */
	private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Do scrolling in onTouchEvent() since onScroll() are not call immediately
			// when user touch and move
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			lastY = 0;
			// Velocity is negated because deltas are lastY minus currY. The Y bounds are
			// unlimited, so only friction ends the fling.
			scroller.fling(0, lastY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
			sendMessage(scrollMessage);
			
			return true;
		}

	};
	
	private void sendMessage(int message) {
		// Do not process message again and remove all messages
		// from the queue
		removeMessages();
		
		handler.sendEmptyMessage(message);
	}

	private void removeMessages() {
		handler.removeMessages(scrollMessage);
		handler.removeMessages(finishMessage);
	}
	
	/**
	 * If onScrollFinishing starts a scroll through startScroll, this finish message replaces that
	 * scroll message and drives the rest of it, so the run ends in onFinished.
	 */
	private void finishScroll() {
		callback.onScrollFinishing();
		sendMessage(finishMessage);
	}
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			int delta = lastY - currY;
			lastY = currY;
			if (delta != 0) {
				callback.onScroll(delta);
			}
			
			// scrolling is not finished when it comes to final Y
			// so, finish it manually 
			if (Math.abs(currY - scroller.getFinalY()) < 1) {
				currY = scroller.getFinalY();
				scroller.forceFinished(true);
			}
			// An unfinished step re-posts the same message kind. A finished scroll message leads
			// to finishScroll, and a finished finish message leads to onFinished.
			if (!scroller.isFinished()) {
				handler.sendEmptyMessage(msg.what);
			} else if (msg.what == scrollMessage) {
				finishScroll();
			} else {
				notifyFinished();
			}
		}
	};

	private void notifyStarted() {
		if (!started) {
		    // The flag keeps onStarted and onFinished strictly paired, however many moves or steps
		    // occur.
		    started = true;
			callback.onStarted();
		}
	}
	
	void notifyFinished() {
		if (started) {
		    callback.onFinished();
		    started = false;
		}
	}
	
	public interface ScrollCallback {
	    
		public void onStarted();
		
		public void onFinished() ;
		
		public void onScrollFinishing();
		
		public void onScroll(int distance);
	}
}
