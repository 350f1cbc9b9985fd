/*
 * Presents several ItemList sections as one flat list to a RecyclerView adapter, keeping the
 * sections in addSection order. A section's global start is the sum of the current counts of the
 * sections before it. getItem walks that sum forwards to find the owning section, and each notify
 * method adds it to the section-local positions before forwarding them to the observer. With no
 * observer set, notifications are dropped, while item lookups still work.
 */
package com.dortefen.wbtown.components.adapterdelegates.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CompositeAdapter<T> {
	private List<ItemList<T>> sections = new ArrayList<>();
	private RecyclerView.Adapter observer;

	public void setObserver(RecyclerView.Adapter observer) {
		this.observer = observer;
	}

	public CompositeAdapter<T> addSection(final ItemList<T> section) {
		this.sections.add(section);

		section.attach(this);

		return this;
	}

	public int getItemCount() {
		int result = 0;

		for (ItemList<T> provider : sections) {
			result += provider.getItemCount();
		}

		return result;
	}

	/**
	 * Example: with section sizes 3 and 4, position 5 is past the first section, which ends at
	 * offset 3, but within the second, which ends at 7. It is therefore local index 5 - (7 - 4) =
	 * 2 of the second section. Positions at or past the total return null.
	 */
	public T getItem(int position) {
		int offset = 0;

		for (ItemList<T> provider : sections) {
			int itemCount = provider.getItemCount();
			offset += itemCount;

			if (position + 1 <= offset) {
				int finalPosition = position - (offset - itemCount);
				return provider.getItem(finalPosition);
			}
		}

		return null;
	}

	public void onDetached() {
	}

	/**
	 * Each index is shifted by the same offset and reported in its own call, while the range
	 * methods send a single call.
	 */
	public void notifyItemsInserted(ItemList<T> section, final List<Integer> indexes) {
		int offset = getSectionOffset(section);
		for (int i = 0; i < indexes.size(); i++) {
			final Integer index = indexes.get(i);
			if (observer != null) {
				observer.notifyItemInserted(index + offset);
			}
		}
	}

	public void notifyRangeInserted(ItemList<T> section, final int positionStart, final int itemCount) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemRangeInserted(positionStart + offset, itemCount);
		}
	}

	public void notifyItemInserted(ItemList<T> section, final int position) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemInserted(position + offset);
		}
	}

	public void notifyItemsChanged(ItemList<T> section, final List<Integer> indexes) {
		int offset = getSectionOffset(section);
		for (int i = 0; i < indexes.size(); i++) {
			final Integer index = indexes.get(i);
			if (observer != null) {
				observer.notifyItemChanged(index + offset);
			}
		}
	}

	public void notifyRangeChanged(ItemList<T> section, int positionStart, int itemCount) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemRangeChanged(positionStart + offset, itemCount);
		}
	}

	public void notifyItemChanged(ItemList<T> section, int position) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemChanged(position + offset);
		}
	}

	public void notifyItemsRemoved(ItemList<T> section, final List<Integer> indexes) {
		int offset = getSectionOffset(section);
		for (int i = 0; i < indexes.size(); i++) {
			final Integer index = indexes.get(i);
			if (observer != null) {
				observer.notifyItemRemoved(index + offset);
			}
		}
	}

	public void notifyRangeRemoved(ItemList<T> section, int positionStart, int itemCount) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemRangeRemoved(positionStart + offset, itemCount);
		}
	}

	public void notifyItemRemoved(ItemList<T> section, int position) {
		int offset = getSectionOffset(section);
		if (observer != null) {
			observer.notifyItemRemoved(position + offset);
		}
	}

	/**
	 * Counts are read at call time and the section's own count is not included, so it may change
	 * its items before notifying. A section that was never added has index -1 and gets offset 0.
	 */
	private int getSectionOffset(ItemList<T> section) {
		int sectionIndex = sections.indexOf(section);
		int offset = 0;
		for (int i = 0; i < sectionIndex; i++) {
			offset += sections.get(i).getItemCount();
		}
		return offset;
	}
}
