/*
 * Backs an ExpandableListView of comments, where each comment is a group and the replies in its
 * reply list are that group's children. The comment list is kept by reference, not copied, so the
 * add methods change the caller's list and then call notifyDataSetChanged to redraw. Group and
 * child views are recycled through a holder stored in the view's tag. Both kinds of row load a
 * circular avatar, a name, the content, and a date formatted as yyyy-MM-dd from the add time.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.CommentDetailBean;
import com.evdadex.ycmj.bean.ReplyDetailBean;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG="CommentExpandAdapter";
    private Context context;
    /**
     * This list is shared with whoever passed it to the constructor. Every count, get and add
     * reads or writes this same list, so outside changes show only after a notify call.
     */
    private List<CommentDetailBean> commentBeanList;
    private int pageIndex=1;
    public CommentExpandAdapter(Context context,List<CommentDetailBean> commentBeanList){
        this.context=context;
        this.commentBeanList=commentBeanList;
    }
    @Override
    public int getGroupCount() {

        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A comment whose reply list is null has no children. Otherwise the check below just
        // returns the size: 3 replies give 3 children, and an empty list gives 0.
        if(commentBeanList.get(groupPosition).getReplylist()==null){
            return 0;
        }
        return commentBeanList.get(groupPosition).getReplylist().size()>0?commentBeanList.get(groupPosition).getReplylist().size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return commentBeanList.get(groupPosition).getReplylist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The base class packs the group and child positions into one long, so ids stay unique
        // across groups.
        return getCombinedChildId(groupPosition,childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder is stored as the tag. A recycled row reuses that tag, which must be a
        // GroupHolder.
        if(convertView==null){
           convertView= LayoutInflater.from(context).inflate(R.layout.item_comment_layout,parent,false);
           holder=new GroupHolder(convertView);
           convertView.setTag(holder);
        }else{
           holder=(GroupHolder)convertView.getTag();
        }
        ImageLoaderUtils.loadCircleImage(context,commentBeanList.get(groupPosition).getPortrait_img(),R.mipmap.img_default_ivator,holder.logo);
        holder.tv_name.setText(commentBeanList.get(groupPosition).getNickname());
        String time= DateUtils.timeStamp2Date(commentBeanList.get(groupPosition).getAddtime(),"yyyy-MM-dd");
        holder.tv_time.setText(time);
        holder.tv_content.setText(commentBeanList.get(groupPosition).getContent());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_comment_reply_layout,parent,false);
            holder=new ChildHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ChildHolder) convertView.getTag();
        }
        String name=commentBeanList.get(groupPosition).getReplylist().get(childPosition).getNickname();
        // A reply with a null or empty nickname is shown under a fixed placeholder name, still
        // followed by the colon.
        if(!TextUtils.isEmpty(name)){
            holder.tv_name.setText(name+":");
        }else{
            holder.tv_name.setText("无名:");
        }
        holder.tv_content.setText(commentBeanList.get(groupPosition).getReplylist().get(childPosition).getContent());
        String time=DateUtils.timeStamp2Date(commentBeanList.get(groupPosition).getReplylist().get(childPosition).getAddtime(),"yyyy-MM-dd");
        holder.tv_time.setText(time);
        ImageLoaderUtils.loadCircleImage(context,commentBeanList.get(groupPosition).getReplylist().get(childPosition).getPortrait_img(),R.mipmap.img_default_ivator,holder.logo);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    /**
     * 向评论列表添加单个评论 并刷新列表
     * @param comment
     */
    public void addTheCommentData(CommentDetailBean comment){
        // Null is refused with IllegalArgumentException before the list is touched, so the view
        // never gets a null group.
        if(comment==null){
            throw new IllegalArgumentException("评论数据为空!");
        }
        commentBeanList.add(comment);
        notifyDataSetChanged();
    }

    /**
     *  向某个评论下添加单个回复
     * @param reply
     * @param groupPosition
     */
    public void addTheReplyData(ReplyDetailBean reply,int groupPosition){
        if(reply==null){
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:"+reply.toString());

        // The new reply is appended to the end of the existing list. If the comment had no list,
        // the reply becomes the only entry of a fresh one. groupPosition must be a valid index or
        // get throws.
        if(commentBeanList.get(groupPosition).getReplylist()!=null){
            commentBeanList.get(groupPosition).getReplylist().add(reply);

        }else{
            List<ReplyDetailBean> list=new ArrayList<>();
            list.add(reply);
            commentBeanList.get(groupPosition).setReplylist(list);
        }
        notifyDataSetChanged();
    }

    private void addReplyList(List<ReplyDetailBean> replys,int groupPosition){
        // When a list exists, its replies are replaced in place, so the comment keeps the same
        // list object. Otherwise the passed list itself is adopted.
        if(commentBeanList.get(groupPosition).getReplylist()!=null) {
            commentBeanList.get(groupPosition).getReplylist().clear();
            commentBeanList.get(groupPosition).getReplylist().addAll(replys);
        }else{
            commentBeanList.get(groupPosition).setReplylist(replys);
        }
        notifyDataSetChanged();
    }
    /**
     * Caches the four views of a comment row so findViewById runs once per inflated view.
     */
    private class GroupHolder{
        private ImageView logo;
        private TextView tv_name,tv_time,tv_content;
        public GroupHolder(View itemView){
            this.logo=(ImageView)itemView.findViewById(R.id.comment_item_logo);
            this.tv_content=(TextView)itemView.findViewById(R.id.comment_item_content);
            this.tv_name=(TextView)itemView.findViewById(R.id.comment_item_userName);
            this.tv_time=(TextView)itemView.findViewById(R.id.comment_item_time);
        }
    }

    private class ChildHolder{
        private ImageView logo;
        private TextView tv_name,tv_time,tv_content;

        public ChildHolder(View view){
            logo=(ImageView)view.findViewById(R.id.reply_item_logo);
            tv_name=(TextView)view.findViewById(R.id.reply_item_user);
            tv_content=(TextView)view.findViewById(R.id.reply_item_content);
            tv_time=view.findViewById(R.id.reply_item_time);
        }
    }
}
