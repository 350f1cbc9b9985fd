/*
 * Makes the list given as new list match the list given as old list by mutating it in place, and
 * records which positions were changed, appended or removed. DiffBuilder gathers the two lists,
 * and calculate works in one pass by position without comparing items. DiffResult collects the
 * indexes, and its result list is the same object as the new list.
 */
package com.dortefen.wbtown.components.adapterdelegates.base;

import java.util.ArrayList;
import java.util.List;

public class ListDiff {

	public static <T> DiffBuilder<T> builder() {
		return new DiffBuilder<>();
	}

	public static class DiffBuilder<T> {
		private List<T> oldList;
		private List<T> newList;

		public DiffBuilder<T> setOldList(List<T> oldList) {
			this.oldList = oldList;
			return this;
		}

		public DiffBuilder<T> setNewList(List<T> newList) {
			this.newList = newList;
			return this;
		}

		public DiffResult<T> calculate() {
			if (newList == null) {
				throw new IllegalArgumentException("to list must not be null");
			}

			DiffResult<T> result = new DiffResult<>();
			result.resultList = newList;

			//旧数据和新数据都为空，则啥也不用做
			if (newList.isEmpty() && (oldList == null || oldList.isEmpty())) {
				return result;
			}

			//旧数据为空，新数据不为空
			if (!newList.isEmpty() && (oldList == null || oldList.isEmpty())) {
				// When the old side is empty, each item's index as found by indexOf becomes a
				// removal, and then the new list is cleared.
				result.addRemovals(newList);
				newList.clear();
				result.resultList = newList;
				return result;
			}

			int oldSize = oldList.size();
			int newSize = newList.size();
			// Example: old size 5 and new size 2 overwrite positions 0 and 1 as changes and append
			// positions 2 to 4 as insertions.
			if (oldSize >= newSize) {
				for (int i = 0; i < oldSize; i++) {
					if (i < newSize) {
						T oldItem = oldList.get(i);
						newList.set(i, oldItem);
						result.addChange(i);
					} else {
						T oldItem = oldList.get(i);
						newList.add(oldItem);
						result.addInsertion(i);
					}
				}
			} else {
				//旧数据少，要从后往前删除集合里面的多余数据
				result.markReversed();
				for (int j = newSize - 1; j >= 0; j--) {
					if (j < oldSize) {
						T oldItem = oldList.get(j);
						newList.set(j, oldItem);
						result.addChange(j);
					} else {
						newList.remove(j);
						result.removeItem(j);
					}
				}
			}

			return result;
		}
	}

	public static class DiffResult<T> {
		private List<T> resultList;

		private List<Integer> insertions;
		private List<Integer> changes;
		private List<Integer> removals;

		private boolean reversed;

		public void markReversed() {
			this.reversed = true;
		}

		public void addInsertion(int position) {
			if (insertions == null) {
				insertions = new ArrayList<>();
			}

			if (reversed) {
				insertions.add(0, position);
			} else {
				insertions.add(position);
			}
		}

		public void addChange(int position) {
			if (changes == null) {
				changes = new ArrayList<>();
			}

			if (reversed) {
				changes.add(0, position);
			} else {
				changes.add(position);
			}
		}

		public void removeItem(int removeIndex) {
			if (removals == null) {
				removals = new ArrayList<>();
			}

			if (reversed) {
				removals.add(0, removeIndex);
			} else {
				removals.add(removeIndex);
			}
		}

		public void addRemovals(List<T> items) {
			if (removals == null) {
				removals = new ArrayList<>();
			}

			for (T item : items) {
				if (reversed) {
					removals.add(0, items.indexOf(item));
				} else {
					removals.add(items.indexOf(item));
				}
			}
		}

		public List<T> getResultList() {
			return resultList;
		}

		public List<Integer> getInsertions() {
			return insertions;
		}

		public List<Integer> getChanges() {
			return changes;
		}

		public List<Integer> getRemovals() {
			return removals;
		}
	}
}
