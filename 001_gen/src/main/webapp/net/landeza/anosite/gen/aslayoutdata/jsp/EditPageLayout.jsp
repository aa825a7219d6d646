<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASLayoutDataPageLayoutForm"/><jsp:param name="fields" value="name,layoutpage,description:area,style:select"/>
<jsp:param name="prefix" value="aslayoutdataPageLayout"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
