/*
 * Offers LINQ-style list helpers built on Guava's FluentIterable, Iterables and Multimaps, plus
 * java8 streams for flattening. Where, Select, Take and Skip return new mutable ArrayList copies,
 * and Select, Take and Skip return an empty list for a null or empty input. Any is the shared
 * emptiness check used by Select, Sum, Take and Skip. OrderBy works on the caller's own list.
 */
package com.dalrodor.nsposventa.utils;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimaps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class mLinq {

    public static <T> List<T> Where(List<T> collection, Predicate<T> predicate) {
        ImmutableList<T> list = FluentIterable.from(collection)
                .filter(predicate)
                .toList();

        // Copies the intermediate ImmutableList into an ArrayList, which means callers get a list
        // they can change. The elements must be non-null, because ImmutableList rejects nulls.
        return new ArrayList<T>(list);
    }

    public static <T> int FindIndex(List<T> collection, Predicate<T> predicate) {

        // Maps the first matching element back to its position with indexOf, which uses equals, so
        // the result is the index of the first element equal to the match. For example, [5, 7, 9]
        // with n > 6 gives 1, and no match gives -1.
        Function<T, Integer> transform = collection::indexOf;

        return FluentIterable.from(collection).firstMatch(predicate).
                transform(transform).or(-1);


    }

    public static <T> T FirstOrDefault(List<T> collection, Predicate<T> predicate) {
        // Returns null when no element matches.
        return Iterables.tryFind(collection, predicate).orNull();
    }

    public static <T> T FirstOrDefault(List<T> collection) {
        if (collection == null || collection.isEmpty())
            return null;

        return collection.get(0);
    }

    public static <T, S> List<S> Select(List<T> collection, Function<? super T, S> function) {
        if (!Any(collection))
            return new ArrayList<>();

        ImmutableList<S> list = FluentIterable.from(collection)
                .transform(function)
                .toList();

        return new ArrayList<>(list);
    }

    /**
     * Each element is mapped to a stream, and all the streams are concatenated in list order into
     * one untyped list.
     */
    public static <T> List SelectMany(List<T> collection, java8.util.function.Function<T, Stream<?>> function) {

        return StreamSupport.stream(collection)
                .flatMap(function)
                .collect(Collectors.toList());
    }

    /**
     * Projects each element to a Double through Select and adds the results. For example, prices
     * 1.5 and 2.0 give 3.5, and a null or empty list gives 0.0.
     */
    public static <T> Double Sum(List<T> collection, Function<T, Double> function) {
        List list = Select(collection, function);
        double value = 0.0d;

        if (Any(list)) {
            for (Object item : list) {
                value += (Double) item;
            }
        }

        return value;
    }

    public static <T> T Last(List<T> collection) {
        if (collection == null || collection.isEmpty())
            return null;

        return collection.get(collection.size() - 1);
    }

    /**
     * A null collection counts as empty. A null predicate means any element at all, so it is just
     * size > 0.
     */
    public static <T> Boolean Any(List<T> collection, Predicate<T> predicate) {
        if (collection == null)
            return false;

        if (predicate == null)
            return collection.size() > 0;
        else
            return FluentIterable.from(collection)
                    .filter(predicate)
                    .toList()
                    .size() > 0;
    }

    public static <T> Boolean Any(List<T> collection) {
        return Any(collection, null);
    }

    /**
     * Ordena la lista en el mismo lugar con el comparador dado y la devuelve.
     */
    public static <T> List<T> OrderBy(List<T> collection, Comparator<T> comparator) {
        Collections.sort(collection, comparator);
        return collection;
    }

    /**
     * Returns null when groupFunction is null. Otherwise the keys follow the order of their first
     * appearance, and each key's values keep list order.
     */
    public static <S, T> ImmutableListMultimap<S, T> GroupBy(List<T> collection, Function<? super T, S> groupFunction) {

        if (groupFunction == null)
            return null;

        return Multimaps.index(collection, groupFunction);
    }

    public static <T> List<T> Take(List<T> collection, int quantity) {
        List<T> list = new ArrayList<>();
        if (!Any(collection))
            return list;

        // Uses a 1-based counter. For example, quantity 2 on [a, b, c] adds a and b, then stops at
        // c; a quantity of 0 or less gives an empty list.
        int i = 1;
        for (T item : collection) {

            if (i <= quantity && i <= collection.size()) {
                list.add(item);
                i++;
            } else {
                break;
            }
        }

        return list;
    }

    public static <T> List<T> Skip(List<T> collection, int quantity) {
        // Skipping at least as many items as there are gives an empty list. For example, size 5
        // with quantity 2 returns the last 3 items.
        if (!Any(collection) || collection.size() <= quantity)
            return new ArrayList<>();

        ImmutableList<T> list = FluentIterable.from(collection)
                .skip(quantity)
                .toList();

        return new ArrayList<T>(list);
    }

}
