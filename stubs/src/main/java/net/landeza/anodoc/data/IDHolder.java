// Stand-in for net.landeza.anodoc's IDHolder (the maker's library is not available): a stored counter that hands out numeric document ids.
package net.landeza.anodoc.data;

public class IDHolder extends Document {

	private int lastId;

	private IDHolder() {
		super("");
	}

	public IDHolder(String id) {
		super(id);
	}

	public int getNextIdInt() {
		return ++lastId;
	}

	/** Raises the counter to a numeric id so later ids never reuse it; other ids cannot collide and are ignored. */
	public void adjustTill(String id) {
		try {
			lastId = Math.max(lastId, Integer.parseInt(id));
		} catch (NumberFormatException e) {
			// not a counter id
		}
	}
}
