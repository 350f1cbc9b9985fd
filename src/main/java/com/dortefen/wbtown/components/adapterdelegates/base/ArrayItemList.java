/*
 * Holds one section's items in an ArrayList and, after each mutation, reports the touched
 * positions to the attached CompositeAdapter, which shifts them by the section's offset. attach
 * must run before any mutating call, because each of those calls dereferences owner. replaceAll
 * passes the incoming list to ListDiff as the old list and the held list as the new one. calculate
 * then rewrites the held list in place to match the incoming items and returns the ranges to
 * announce.
 */
package com.dortefen.wbtown.components.adapterdelegates.base;

import java.util.ArrayList;
import java.util.List;

public class ArrayItemList<T> implements ItemList<T> {
	private CompositeAdapter<T> owner;
	private List<T> items = new ArrayList<>();

	@Override
	public void replaceAll(List<T> newItems) {
		// Example: held [a,b] and incoming [c,d,e] give changes [0,1] and insertions [2],
		// announced as range changed (0,2) and then range inserted (2,1). Held [a,b,c] and
		// incoming [d] give changes [0] and removals [1,2]. Index lists that nothing was added to
		// come back null, hence the null checks.
		ListDiff.DiffResult<T> diffResult = ListDiff.<T>builder()
				.setOldList(newItems)
				.setNewList(items)
				.calculate();
		List<Integer> changes = diffResult.getChanges();
		if (changes != null && !changes.isEmpty()) {
			owner.notifyRangeChanged(ArrayItemList.this, changes.get(0), changes.size());
		}
		List<Integer> insertions = diffResult.getInsertions();
		if (insertions != null && !insertions.isEmpty()) {
			owner.notifyRangeInserted(ArrayItemList.this, insertions.get(0), insertions.size());
		}

		List<Integer> removals = diffResult.getRemovals();
		if (removals != null && !removals.isEmpty()) {
			owner.notifyRangeRemoved(ArrayItemList.this, removals.get(0), removals.size());
		}
	}

	@Override
	public void setItem(int position, T item) {
		this.items.set(position, item);
		owner.notifyItemChanged(ArrayItemList.this, position);
	}

	@Override
	public void addAll(final List<T> items) {
		if (items == null) {
			throw new IllegalArgumentException("add data list must not be null");
		}

		// Size is read before appending so that the inserted range starts at the old end.
		final int itemCount = this.items.size();
		this.items.addAll(items);
		owner.notifyRangeInserted(ArrayItemList.this, itemCount, items.size());
	}

	@Override
	public void addAllAt(int position, List<T> items) {
		if (items == null) {
			throw new IllegalArgumentException("add data list must not be null");
		}

		this.items.addAll(position, items);
		owner.notifyRangeInserted(ArrayItemList.this, position, items.size());
	}

	@Override
	public int indexOf(T item) {

		return items.indexOf(item);
	}

	@Override
	public void clear() {
		final int itemCount = this.items.size();
		this.items.clear();
		owner.notifyRangeRemoved(ArrayItemList.this, 0, itemCount);
	}

	@Override
	public void add(T item) {
		this.items.add(item);
		final int itemCount = this.items.size();

		// the new item sits at the last position
		owner.notifyItemInserted(ArrayItemList.this, itemCount - 1);
	}

	@Override
	public T remove(T item) {
		// Matching uses equals and takes the last match, so with duplicates only the final
		// occurrence is removed; a null return means nothing matched.
		int idx = this.items.lastIndexOf(item);
		if (idx > -1) {
			this.items.remove(idx);
			owner.notifyItemRemoved(ArrayItemList.this, idx);
			return item;
		}
		return null;
	}

	@Override
	public void update(T item) {
		int idx = this.items.lastIndexOf(item);
		if (idx > -1) {
			this.items.set(idx, item);
			owner.notifyItemChanged(ArrayItemList.this, idx);
		}
	}

	@Override
	public boolean contains(T item) {
		return this.items.contains(item);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public void attach(CompositeAdapter<T> owner) {
		this.owner = owner;
	}

	public List<T> getItems() {
		return items;
	}
}
