/*
 * Sprite that moves two pixels per call and switches to a frame sequence for that direction,
 * advancing the frame each time.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PSprite extends Sprite
{
	static int[] SPR_LEFT = {12, 13, 14, 15, 19};
	static int[] SPR_RIGHT = {5, 6, 7, 8, 17};
	static int[] SPR_UP = {0, 1, 2, 3, 16};
	static int[] SPR_DOWN = {9, 10, 11, 12, 18};	
	
	public PSprite (Image image, int fw, int fh)
	{
		super(image, fw, fh);
		// Sets the point inside each frame that setRefPixelPosition and getRefPixelX/Y use.
		defineReferencePixel(10, 20);
	}
	
	public void moveLeft()
	{
		move(-2, 0);
		setFrameSequence(SPR_LEFT);
		nextFrame();
	}	
	public void moveRight()
	{
		move(2, 0);
		setFrameSequence(SPR_RIGHT);
		nextFrame();
	}
	public void moveUp()
	{
		move(0, -2);
		setFrameSequence(SPR_UP);
		nextFrame();
	}
	public void moveDown()
	{
		move(0, 2);
		setFrameSequence(SPR_DOWN);
		nextFrame();
	}			
}
