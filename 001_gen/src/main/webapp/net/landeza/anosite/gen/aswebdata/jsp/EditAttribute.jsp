<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASWebDataAttributeForm"/><jsp:param name="fields" value="name,key,value:area"/>
<jsp:param name="prefix" value="aswebdataAttribute"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="Subattributes,Guards"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
