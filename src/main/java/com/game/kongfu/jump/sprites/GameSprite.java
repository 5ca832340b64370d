/*
 * Base sprite built from a named frame in the shared frame cache. It gives subclasses that cache,
 * the window size read at construction, and a helper that collects numbered animation frames.
 */
package com.game.kongfu.jump.sprites;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGSize;

public class GameSprite extends CCSprite {
    protected CCSpriteFrameCache cache = CCSpriteFrameCache.sharedSpriteFrameCache();
    protected CGSize windSize = CCDirector.sharedDirector().winSize();

    public GameSprite(String name) {
        super(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
    }

    /**
     * Appends frames named name01, name02 and so on. With maxcount 16, the first loop adds 01 to
     * 09, and the second, with last_count 7, adds 10 to 16. Names keep two digits only up to 19,
     * and a count of zero or less adds nothing.
     */
    protected void toMoreFrames(String name,int maxcount,ArrayList<CCSpriteFrame> frames )
    {
        if (maxcount<10) {
            for(int i=0;i<maxcount;i++)
            {
                frames.add(cache.getSpriteFrame(name+String.format("0%d.png",i+1)));
            }
        } else {
            int last_count = maxcount-9;
            for(int i=0;i<9;i++)
            {
                frames.add(cache.getSpriteFrame(name+String.format("0%d.png",i+1)));
            }
            for (int i=0;i<last_count;i++)
            {
                frames.add(cache.getSpriteFrame(name+String.format("1%d.png",i)));
            }
        }
    }
}
