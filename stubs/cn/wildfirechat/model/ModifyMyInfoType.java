// Stand-in for the IM SDK's list of my-info fields that ModifyMyInfoEntry changes.
package cn.wildfirechat.model;

public enum ModifyMyInfoType {
    Modify_DisplayName,
    Modify_Portrait
}
