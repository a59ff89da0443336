/*
 * Orders area entries by the pinyin initials of their names, putting names whose initial is an
 * uppercase A to Z before all other names.
 */
package com.brirovia.uniapp2.comparator;

import com.brirovia.uniapp2.data.AreaData;
import com.brirovia.uniapp2.util.PinyinUtil;

import java.util.Comparator;

public class AreaComparator implements Comparator<AreaData> {

    @Override
    public int compare(AreaData o1, AreaData o2) {
        String s1 = PinyinUtil.getPYFirstLetter(o1.getName());
        String s2 = PinyinUtil.getPYFirstLetter(o2.getName());
        // If either initials string is null, the pair compares as equal.
        if (s1 == null || s2 == null) {
            return 0;
        }

        // An empty initial becomes a space, which is outside A to Z and so sorts after lettered
        // names.
        if (s1.length() < 1) {
            s1 = " ";
        }
        if (s2.length() < 1) {
            s2 = " ";
        }

        char letter1 = s1.charAt(0);//第一个字母
        char letter2 = s2.charAt(0);

        // Two non A-Z names are ordered among themselves by their letters.
        if (letter1 < 'A' || letter1 > 'Z') {  //是否是大写 非A-Z的放后面
            return (letter2 < 'A' || letter2 > 'Z') ? s1.compareTo(s2) : 1;
        } else if (letter2 < 'A' || letter2 > 'Z') {
            return -1;
        }
        return s1.compareTo(s2);
    }
}
