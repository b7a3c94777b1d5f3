/*
 * Models a page of forum posts as three nested levels: a post with its images, its top-level
 * comments, and the replies under each comment. Each level writes its fields to a Parcel and reads
 * them back in the same order. A parent writes its child list with writeTypedList, so the whole
 * tree is flattened in one pass. Posts keep most fields read-only after parsing, but their
 * counters, like flag and comments can be changed locally. A comment's reply text can also be
 * changed, and replies expose setters for every field.
 */
package com.rendavel.hzyk.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yp.common.Bean.ImageFile;

import java.util.List;

/**
 * A page of forum posts (forum/page, activityNotice lists). A post, its comments and their replies
 * are Parcelable, so a post with its whole comment tree can travel in an Intent.
 */
public class ForumPageResponse {
    /**
     * Null until set; each element is a post that can be parceled on its own.
     */
    private List<ForumBean> records;

    public List<ForumBean> getRecords() {
        return records;
    }

    public void setRecords(List<ForumBean> records) {
        this.records = records;
    }

    public static class ForumBean implements Parcelable {
        private String id;
        private String title;
        private String content;
        private String createTime;
        private String createDate;
        private String createUserId;
        private String nickname;
        private String iconStr;
        private String isAttention;
        /**
         * Written and read with ImageFile's own Parcelable code, so a change to ImageFile's parcel
         * format changes this post's format too.
         */
        private List<ImageFile> fileVoList;
        private int upvote;
        private int commentNum;
        /**
         * No boolean is written to the Parcel here. It travels as one byte, 1 for true and 0 for
         * false, and reading treats any nonzero byte as true.
         */
        private boolean isUpvote;
        private List<TreeListBean> treeList;

        /**
         * Leaves every field null, 0 or false until something fills it.
         */
        public ForumBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel writes them, because a Parcel carries no
         * field names. If a string were written after title but not read here, it would be read as
         * content, and every later field would shift.
         */
        protected ForumBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            content = in.readString();
            createTime = in.readString();
            createDate = in.readString();
            createUserId = in.readString();
            nickname = in.readString();
            iconStr = in.readString();
            isAttention = in.readString();
            // createTypedArrayList returns null when a null list was written, so a post without
            // images keeps a null list after the trip rather than an empty one.
            fileVoList = in.createTypedArrayList(ImageFile.CREATOR);
            upvote = in.readInt();
            commentNum = in.readInt();
            isUpvote = in.readByte() != 0;
            // Each comment's constructor in turn rebuilds its replies, so this one call restores
            // the full comment tree.
            treeList = in.createTypedArrayList(TreeListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(createTime);
            dest.writeString(createDate);
            dest.writeString(createUserId);
            dest.writeString(nickname);
            dest.writeString(iconStr);
            dest.writeString(isAttention);
            // writeTypedList writes the element count and then calls each element's writeToParcel;
            // a null list is written as a marker that reads back as null.
            dest.writeTypedList(fileVoList);
            dest.writeInt(upvote);
            dest.writeInt(commentNum);
            dest.writeByte((byte) (isUpvote ? 1 : 0));
            // Written last to match the constructor, which reads it last.
            dest.writeTypedList(treeList);
        }

        @Override
        public int describeContents() {
            // No field holds a file descriptor, so there are no special contents to flag.
            return 0;
        }

        /**
         * Parcelable lookup finds this static field by its name, so it must stay public, static
         * and named CREATOR; it rebuilds posts from Intents and typed lists.
         */
        public static final Creator<ForumBean> CREATOR = new Creator<ForumBean>() {
            @Override
            public ForumBean createFromParcel(Parcel in) {
                return new ForumBean(in);
            }

            @Override
            public ForumBean[] newArray(int size) {
                // Only allocates an array of empty slots; no ForumBean is created here.
                return new ForumBean[size];
            }
        };

        /**
         * Identity and text fields have getters only, so after parsing or unparceling they stay as
         * received; only upvote, commentNum, isUpvote and treeList have setters.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIconStr() {
            return iconStr;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public List<ImageFile> getFileVoList() {
            return fileVoList;
        }

        public int getUpvote() {
            return upvote;
        }

        /**
         * upvote and isUpvote are independent, and changing one leaves the other as it was. A
         * local like must therefore set both, for example isUpvote from false to true and upvote
         * from 4 to 5.
         */
        public void setUpvote(int upvote) {
            this.upvote = upvote;
        }

        public int getCommentNum() {
            return commentNum;
        }

        /**
         * commentNum is stored, not counted from treeList. Adding a comment to the list leaves it
         * unchanged until it is set too, for example from 2 to 3.
         */
        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public boolean isIsUpvote() {
            return isUpvote;
        }

        public void setIsUpvote(boolean isUpvote) {
            this.isUpvote = isUpvote;
        }

        public List<TreeListBean> getTreeList() {
            return treeList;
        }

        /**
         * Replaces the list reference; the old list is neither copied nor merged.
         */
        public void setTreeList(List<TreeListBean> treeList) {
            this.treeList = treeList;
        }

        /**
         * A top-level comment (also the answer of comment/save). reply holds the text typed in
         * answer to it on this device; the server does not send it.
         */
        public static class TreeListBean implements Parcelable {
            private String id;
            private String fourumId;
            private String stairId;
            private String parentId;
            private String nickname;
            private String byNickname;
            private String iconStr;
            private String content;
            private String createDate;
            private String createUserId;
            /**
             * Travels as one byte in the Parcel, like isUpvote.
             */
            private boolean isCurCreateUser;
            /**
             * Because reply is parceled, text typed but not yet sent survives passing the comment
             * through an Intent.
             */
            private String reply;
            private List<ChildrenListBean> childrenList;

            public TreeListBean() {
            }

            /**
             * The same ordering rule as for the post applies: this sequence must match
             * writeToParcel field for field, with childrenList last in both.
             */
            protected TreeListBean(Parcel in) {
                id = in.readString();
                fourumId = in.readString();
                stairId = in.readString();
                parentId = in.readString();
                nickname = in.readString();
                byNickname = in.readString();
                iconStr = in.readString();
                content = in.readString();
                createDate = in.readString();
                createUserId = in.readString();
                isCurCreateUser = in.readByte() != 0;
                reply = in.readString();
                // Rebuilt with ChildrenListBean's CREATOR; a null list that was written stays null
                // after the trip.
                childrenList = in.createTypedArrayList(ChildrenListBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(fourumId);
                dest.writeString(stairId);
                dest.writeString(parentId);
                dest.writeString(nickname);
                dest.writeString(byNickname);
                dest.writeString(iconStr);
                dest.writeString(content);
                dest.writeString(createDate);
                dest.writeString(createUserId);
                dest.writeByte((byte) (isCurCreateUser ? 1 : 0));
                dest.writeString(reply);
                dest.writeTypedList(childrenList);
            }

            @Override
            public int describeContents() {
                // Zero for the same reason as the post: no field holds a file descriptor.
                return 0;
            }

            /**
             * Used when a post rebuilds its treeList and when a single comment is read from a
             * Parcel.
             */
            public static final Creator<TreeListBean> CREATOR = new Creator<TreeListBean>() {
                @Override
                public TreeListBean createFromParcel(Parcel in) {
                    return new TreeListBean(in);
                }

                @Override
                public TreeListBean[] newArray(int size) {
                    return new TreeListBean[size];
                }
            };

            /**
             * Only reply has a setter at this level; other fields keep the values parsed or
             * unparceled.
             */
            public String getId() {
                return id;
            }

            public String getFourumId() {
                return fourumId;
            }

            public String getStairId() {
                return stairId;
            }

            public String getParentId() {
                return parentId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getByNickname() {
                return byNickname;
            }

            public String getIconStr() {
                return iconStr;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public boolean isCurCreateUser() {
                return isCurCreateUser;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            /**
             * No setter exists, so a new reply reaches this comment only by modifying the returned
             * list, which is null when none was parsed or parceled.
             */
            public List<ChildrenListBean> getChildrenList() {
                return childrenList;
            }

            /**
             * A reply under a top-level comment. It is also built locally: from a saved comment
             * (ForumDetailActivity) and as the carrier of stairId/parentId for a new reply.
             */
            public static class ChildrenListBean implements Parcelable {
                /**
                 * Same fields as a comment except childrenList, so replies nest only one level
                 * under a comment.
                 */
                private String id;
                private String fourumId;
                private String stairId;
                private String parentId;
                private String nickname;
                private String byNickname;
                private String iconStr;
                private String content;
                private String createDate;
                private String createUserId;
                private boolean isCurCreateUser;
                private String reply;

                /**
                 * Used for locally built replies; every field stays null or false until a setter
                 * fills it.
                 */
                public ChildrenListBean() {
                }

                /**
                 * Reads the twelve values in writeToParcel's order; no list follows, because a
                 * reply has no children.
                 */
                protected ChildrenListBean(Parcel in) {
                    id = in.readString();
                    fourumId = in.readString();
                    stairId = in.readString();
                    parentId = in.readString();
                    nickname = in.readString();
                    byNickname = in.readString();
                    iconStr = in.readString();
                    content = in.readString();
                    createDate = in.readString();
                    createUserId = in.readString();
                    isCurCreateUser = in.readByte() != 0;
                    reply = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(fourumId);
                    dest.writeString(stairId);
                    dest.writeString(parentId);
                    dest.writeString(nickname);
                    dest.writeString(byNickname);
                    dest.writeString(iconStr);
                    dest.writeString(content);
                    dest.writeString(createDate);
                    dest.writeString(createUserId);
                    dest.writeByte((byte) (isCurCreateUser ? 1 : 0));
                    // reply is the last value for this level, matching the constructor.
                    dest.writeString(reply);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * TreeListBean's Parcel constructor uses this to rebuild each comment's replies.
                 */
                public static final Creator<ChildrenListBean> CREATOR = new Creator<ChildrenListBean>() {
                    @Override
                    public ChildrenListBean createFromParcel(Parcel in) {
                        return new ChildrenListBean(in);
                    }

                    @Override
                    public ChildrenListBean[] newArray(int size) {
                        return new ChildrenListBean[size];
                    }
                };

                /**
                 * Unlike the two levels above, every field here has a setter, and no setter checks
                 * its value.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFourumId() {
                    return fourumId;
                }

                public void setFourumId(String fourumId) {
                    this.fourumId = fourumId;
                }

                public String getStairId() {
                    return stairId;
                }

                public void setStairId(String stairId) {
                    this.stairId = stairId;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getByNickname() {
                    return byNickname;
                }

                public void setByNickname(String byNickname) {
                    this.byNickname = byNickname;
                }

                public String getIconStr() {
                    return iconStr;
                }

                public void setIconStr(String iconStr) {
                    this.iconStr = iconStr;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(String createUserId) {
                    this.createUserId = createUserId;
                }

                public boolean isCurCreateUser() {
                    return isCurCreateUser;
                }

                /**
                 * The setter drops the "is" prefix that the getter keeps; both act on
                 * isCurCreateUser.
                 */
                public void setCurCreateUser(boolean curCreateUser) {
                    this.isCurCreateUser = curCreateUser;
                }

                public String getReply() {
                    return reply;
                }

                /**
                 * Parceled with the other fields, so a reply that has been set survives passing
                 * this object through an Intent.
                 */
                public void setReply(String reply) {
                    this.reply = reply;
                }
            }
        }
    }
}
