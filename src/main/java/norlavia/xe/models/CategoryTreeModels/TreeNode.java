/*
 * Builds a category tree node from JSON, recursing through nested children objects so that the
 * whole subtree exists once the constructor returns. Each child extends its parent's display path
 * with '>' and its tag path with '/', and inherits the property and automoto flags. Nodes without
 * children are registered with CreateAdManager for search and get an uppercased, accent-stripped
 * search name. The four-argument constructor makes an empty root that takes children only through
 * addChild.
 */
package norlavia.xe.models.CategoryTreeModels;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.helpers.Log;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.CreateAdManager;

public class TreeNode {
    private final String TAG = getClass().getSimpleName();

    String title;
    String tag;
    String path = "";
    String tagPath;
    String label;
    boolean property = false;
    boolean automoto = false;
    int order;
    String transGroup;
    /**
     * This count is set from the JSON children count at build time and raised by addChild. It is
     * not derived from the list, so setChildren and setChildrenCount have to be kept in step by
     * the caller.
     */
    int childrenCount;
    ArrayList<TreeNode> children = new ArrayList<TreeNode>();
    /**
     * Only leaf nodes built from JSON set this. It stays null for other nodes.
     */
    private String nameForSearch;

    public TreeNode(String name, String tag, String tagPath, int order, String label, String path, String transGroup, JSONObject children, boolean property, boolean automoto) {
        this.order = order;
        this.label = label;
        this.tag = tag;
        this.tagPath = tagPath;
        this.title = name;
        this.path = path;
        this.property = property;
        this.automoto = automoto;
        this.transGroup = transGroup;

        if (children != null) {
            childrenCount = children.length();
        } else {
            childrenCount = 0;
        }

        // The inner loop reads one key per child, so a single pass consumes every key and the
        // outer loop body runs once.
        if (children != null && children.length() > 0) {
            Iterator<String> keys = children.keys();

            while (keys.hasNext()) {
                for (int i = 0; i < children.length(); i++) {
                    try {
                        String childName = keys.next();
                        JSONObject childObj = children.getJSONObject(childName);
                        int childOrder = childObj.optInt("order", 0);
                        String childLabel = childObj.optString("label", null);
                        String transGroup2 = childObj.optString("transGroup", "0");
                        JSONObject elementObj = childObj.optJSONObject("children");
                        String tag2 = childObj.optString("tag");
                        // Example: tagPath REALESTATE and child tag HOUSES give REALESTATE/HOUSES.
                        // Path Property and label Houses give Property>Houses.
                        TreeNode node = new TreeNode(childName, tag2, tagPath + "/" + tag2, childOrder, childLabel, path + ">" + childLabel, transGroup2, elementObj, property, automoto);

                        this.children.add(node);
                    } catch (JSONException e) {
                        Log.d(TAG, e.getMessage());
                    }
                }
            }
        } else {
            // A leaf's label must not be null here, because it is uppercased.
            CreateAdManager.getInstance().addFinalNodeForSearch(this);
            nameForSearch = Utils.removeAccents(label.toUpperCase());
        }
    }

    public void addChild(TreeNode child) {
        children.add(child);
        childrenCount++;
    }

    public ArrayList<TreeNode> getChildren() {
        return children;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public String getLabel() {
        return label;
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    /**
     * Drops the last segment, so Property>Houses>Flats gives Property>Houses. The path must
     * contain '>'.
     */
    public String getPathWithoutMe() {
        return path.substring(0, path.lastIndexOf(">"));
    }

    public String getTag() {
        return tag;
    }

    public String getTagPath() {
        return tagPath;
    }

    public String getTitle() {
        return title;
    }

    public String getTransGroup() {
        return transGroup;
    }

    public boolean isAutomoto() {
        return automoto;
    }

    public boolean isProperty() {
        return property;
    }

    public void setChildren(ArrayList<TreeNode> children) {
        this.children = children;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransGroup(String transGroup) {
        this.transGroup = transGroup;
    }

    /**
     * The node gets no tagPath, keeps an empty path and is not registered for search.
     */
    public TreeNode(String name, int order, String label, String transGroup) {
        this.order = order;
        this.label = label;
        this.tag = name;
        this.transGroup = transGroup;
        this.childrenCount = 0;
    }
}
