/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): written from the app's calls. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldPinyinIndexBy(String pinyin);
}
