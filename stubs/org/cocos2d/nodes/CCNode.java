// Stand-in for the cocos2d engine (no renderer): a node of the scene tree with its transform,
// timers and actions. Nothing is drawn; all that the game reads back is computed.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	public CCNode parent_;
	public CGPoint position_ = CGPoint.zero();
	protected CGPoint anchorPoint_ = CGPoint.zero();
	protected CGSize contentSize_ = CGSize.make(0, 0);
	/** Layers and scenes turn about their anchor but are placed by their bottom-left corner. */
	protected boolean relativeAnchorPoint_ = true;
	private float scaleX_ = 1, scaleY_ = 1, rotation_;
	private boolean visible_ = true, paused_;
	private int tag_ = -1, zOrder_;
	private final List<CCNode> children_ = new ArrayList<CCNode>();
	private final List<CCAction> actions_ = new ArrayList<CCAction>();
	private final List<Timer> timers_ = new ArrayList<Timer>();

	public CCNode addChild(CCNode child) {
		return addChild(child, 0, child.tag_);
	}

	public CCNode addChild(CCNode child, int z) {
		return addChild(child, z, child.tag_);
	}

	/** Children are kept in z order; a child goes after those of the same z. */
	public CCNode addChild(CCNode child, int z, int tag) {
		int i = 0;
		while (i < children_.size() && children_.get(i).zOrder_ <= z) {
			i++;
		}
		children_.add(i, child);
		child.zOrder_ = z;
		child.tag_ = tag;
		child.parent_ = this;
		return this;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent_ != null) {
			parent_.children_.remove(this);
			parent_ = null;
			if (cleanup) {
				cleanup();
			}
		}
	}

	private void cleanup() {
		stopAllActions();
		timers_.clear();
		for (CCNode child : children_) {
			child.cleanup();
		}
	}

	public CCNode getChildByTag(int tag) {
		for (CCNode child : children_) {
			if (child.tag_ == tag) {
				return child;
			}
		}
		return null;
	}

	public List<CCNode> getChildren() {
		return children_;
	}

	public CCNode getParent() {
		return parent_;
	}

	public int getTag() {
		return tag_;
	}

	public void setTag(int tag) {
		tag_ = tag;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position_.x, position_.y);
	}

	public void setPosition(CGPoint pos) {
		setPosition(pos.x, pos.y);
	}

	public void setPosition(float x, float y) {
		position_ = CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(CGPoint pt) {
		setAnchorPoint(pt.x, pt.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint_ = CGPoint.ccp(x, y);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize_.width, contentSize_.height);
	}

	public void setContentSize(CGSize size) {
		contentSize_ = CGSize.make(size.width, size.height);
	}

	public float getScale() {
		return scaleX_;
	}

	public void setScale(float s) {
		scaleX_ = scaleY_ = s;
	}

	public float getRotation() {
		return rotation_;
	}

	public void setRotation(float r) {
		rotation_ = r;
	}

	public boolean getVisible() {
		return visible_;
	}

	public void setVisible(boolean v) {
		visible_ = v;
	}

	/** The node's box in its parent's space, from its position, anchor, scale and rotation. */
	public CGRect getBoundingBox() {
		float[] m = nodeToParentTransform();
		float w = contentSize_.width, h = contentSize_.height;
		float[] xs = {m[4], m[0] * w + m[4], m[2] * h + m[4], m[0] * w + m[2] * h + m[4]};
		float[] ys = {m[5], m[1] * w + m[5], m[3] * h + m[5], m[1] * w + m[3] * h + m[5]};
		float minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
		float minY = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
		float maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
		float maxY = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
		return CGRect.make(minX, minY, maxX - minX, maxY - minY);
	}

	/** {a, b, c, d, tx, ty}: x' = a x + c y + tx, y' = b x + d y + ty. */
	private float[] nodeToParentTransform() {
		float ax = anchorPoint_.x * contentSize_.width, ay = anchorPoint_.y * contentSize_.height;
		float tx = position_.x + (relativeAnchorPoint_ ? 0 : ax);
		float ty = position_.y + (relativeAnchorPoint_ ? 0 : ay);
		double r = Math.toRadians(-rotation_);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		float a = cos * scaleX_, b = sin * scaleX_, c = -sin * scaleY_, d = cos * scaleY_;
		return new float[] {a, b, c, d, tx - a * ax - c * ay, ty - b * ax - d * ay};
	}

	private float[] nodeToWorldTransform() {
		float[] m = nodeToParentTransform();
		if (parent_ == null) {
			return m;
		}
		float[] p = parent_.nodeToWorldTransform();
		return new float[] {p[0] * m[0] + p[2] * m[1], p[1] * m[0] + p[3] * m[1],
				p[0] * m[2] + p[2] * m[3], p[1] * m[2] + p[3] * m[3],
				p[0] * m[4] + p[2] * m[5] + p[4], p[1] * m[4] + p[3] * m[5] + p[5]};
	}

	/** Turns a point in screen space into this node's space. */
	public CGPoint convertToNodeSpace(CGPoint world) {
		float[] m = nodeToWorldTransform();
		float det = m[0] * m[3] - m[1] * m[2], x = world.x - m[4], y = world.y - m[5];
		return CGPoint.ccp((m[3] * x - m[2] * y) / det, (-m[1] * x + m[0] * y) / det);
	}

	public CCAction runAction(CCAction action) {
		action.start(this);
		if (!actions_.contains(action)) {
			actions_.add(action);
		}
		return action;
	}

	public void stopAction(CCAction action) {
		if (actions_.remove(action)) {
			action.stop();
		}
	}

	public void stopAction(int tag) {
		for (CCAction action : actions_) {
			if (action.getTag() == tag) {
				stopAction(action);
				return;
			}
		}
	}

	public void stopAllActions() {
		for (CCAction action : new ArrayList<CCAction>(actions_)) {
			stopAction(action);
		}
	}

	/** Calls the public method selector(float) every frame. */
	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		addTimer(selector, interval);
	}

	public void schedule(UpdateCallback callback) {
		schedule(callback, 0);
	}

	public void schedule(UpdateCallback callback, float interval) {
		addTimer(callback, interval);
	}

	private void addTimer(Object callback, float interval) {
		unscheduleTimer(callback);
		timers_.add(new Timer(callback, interval));
	}

	public void unschedule(String selector) {
		unscheduleTimer(selector);
	}

	public void unschedule(UpdateCallback callback) {
		unscheduleTimer(callback);
	}

	private void unscheduleTimer(Object callback) {
		for (Timer timer : timers_) {
			if (timer.callback.equals(callback)) {
				timers_.remove(timer);
				return;
			}
		}
	}

	/** Stops this node's timers and actions, not its children's. */
	public void pauseSchedulerAndActions() {
		paused_ = true;
	}

	public void resumeSchedulerAndActions() {
		paused_ = false;
	}

	/**
	 * One frame of game time for this node and its subtree. Callbacks may add, stop or remove
	 * timers, actions and nodes: what they take away is not run, what they add runs from the next
	 * frame.
	 */
	void tick(float dt) {
		for (Timer timer : new ArrayList<Timer>(timers_)) {
			if (paused_) {
				break;
			}
			if (timers_.contains(timer)) {
				timer.elapsed += dt;
				if (timer.elapsed >= timer.interval) {
					float step = timer.interval == 0 ? dt : timer.elapsed;
					timer.elapsed = 0;
					timer.fire(this, step);
				}
			}
		}
		for (CCAction action : new ArrayList<CCAction>(actions_)) {
			if (paused_) {
				break;
			}
			if (actions_.contains(action) && action.step(dt) >= 0) {
				actions_.remove(action);
			}
		}
		for (CCNode child : new ArrayList<CCNode>(children_)) {
			if (child.parent_ == this) {
				child.tick(dt);
			}
		}
	}

	private static class Timer {
		final Object callback;
		final float interval;
		float elapsed;

		Timer(Object callback, float interval) {
			this.callback = callback;
			this.interval = interval;
		}

		void fire(CCNode node, float dt) {
			if (callback instanceof UpdateCallback) {
				((UpdateCallback) callback).update(dt);
			} else {
				CCScheduler.perform(node, (String) callback, float.class, dt);
			}
		}
	}
}
